/*
 * Cancel handler for a sort popup. It dismisses the given popup window and leaves stored sort
 * settings unchanged.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

class PopupDismissListener implements View.OnClickListener {
    final ToolbarMenuCallback parent;
    final PopupWindow popup;

    PopupDismissListener(ToolbarMenuCallback parent, PopupWindow popup) {

        this.parent = parent;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
