/*
 * Click handler that closes the activity's sort dialog if it exists and is showing; in any other
 * state the click does nothing.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.view.View;

class PopupDismissListener
        implements View.OnClickListener
{
    final PlayListSubCatActivity activity;

    PopupDismissListener(PlayListSubCatActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        if ((this.activity.sortDialog != null) && (this.activity.sortDialog.isShowing()))
            this.activity.sortDialog.dismiss();
    }
}
