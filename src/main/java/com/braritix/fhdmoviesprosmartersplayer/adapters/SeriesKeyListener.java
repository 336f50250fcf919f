/*
 * Cancel text of the options sheet built in SeriesAdapter.showOptionsSheet. It only closes the
 * sheet and leaves the category as it was.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class SeriesKeyListener implements View.OnClickListener {
    final SeriesAdapter adapter;

    final BottomSheetDialog dialog;

    SeriesKeyListener(SeriesAdapter adapter,  BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
