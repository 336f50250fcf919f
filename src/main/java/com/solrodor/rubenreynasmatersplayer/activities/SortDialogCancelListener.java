/*
 * Closes the series sort dialog without saving anything; the guard skips the dismiss when no
 * dialog exists or it is already closed.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.view.View;

class SortDialogCancelListener  implements View.OnClickListener
{
    final SeriesSortMenuCallback callback;
    SortDialogCancelListener(final SeriesSortMenuCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        if (callback.activity.dialog != null && callback.activity.dialog.isShowing()) {
            callback.activity.dialog.dismiss();
        }
    }
}
