/*
 * Reports the outcome of a Facebook post: the created post's URL on success, and onCancel on
 * either a cancel or an error.
 */
package com.drarerel.drarerel.utils;

public interface ShareListener {

    public void onSuccess(String createdPostUrl);

    public void onCancel();
}
