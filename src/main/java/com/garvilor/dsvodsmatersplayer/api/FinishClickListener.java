/*
 * Closes the held ExternalPlayerActivity when the dialog button it is attached to is pressed,
 * whatever button index is passed.
 */
package com.garvilor.dsvodsmatersplayer.api;

import android.content.DialogInterface;

class FinishClickListener implements  DialogInterface.OnClickListener {

    final ExternalPlayerActivity activity;

    FinishClickListener(ExternalPlayerActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }

}
