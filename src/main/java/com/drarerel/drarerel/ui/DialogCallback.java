/*
 * Declares two no-argument void notifications for implementers to receive.
 */
package com.drarerel.drarerel.ui;

public interface DialogCallback
{
	public void onDismiss();
	public void onAccept();
}
