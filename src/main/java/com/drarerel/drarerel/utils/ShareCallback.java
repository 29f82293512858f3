/*
 * Reports the outcome of an image share: success once the share sheet opens, failure on an upload
 * or link error.
 */
package com.drarerel.drarerel.utils;

public interface ShareCallback {

    public void onSuccess ();

    public void onFailure ();
}
