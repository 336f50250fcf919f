/*
 * Dialog button handler that closes the given player activity when clicked, whatever button index
 * it receives.
 */
package com.telrirex.miraitivismartersplayer.api;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener{
	final ExternalPlayerActivity activity;

	CancelClickListener(ExternalPlayerActivity activity){
		this.activity=activity;
	}
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
