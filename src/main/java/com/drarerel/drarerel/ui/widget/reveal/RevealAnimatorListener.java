/*
 * Receives the start, end, cancel and repeat events of a reveal animation.
 */
package com.drarerel.drarerel.ui.widget.reveal;

public interface RevealAnimatorListener {

    public void onStart();

    public void onEnd();

    public void onCancel();

    public void onRepeat();
}
