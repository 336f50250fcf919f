package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class SeriesSubcatDownKeyListener3 implements View.OnKeyListener {
    final SeriesSubcategoryActivity activity;

    SeriesSubcatDownKeyListener3(SeriesSubcategoryActivity seriesSubcategoryActivity) {
        this.activity = seriesSubcategoryActivity;
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Acts only on key press (action 0) of D-pad down (code 20), unlike the up listeners which
        // wait for release.
        if (keyEvent.getAction() != 0 || i != 20) {
            return false;
        }
        // Both calls so focus moves in touch mode too; returning true stops default navigation.
        this.activity.ll_back.requestFocus();
        this.activity.ll_back.requestFocusFromTouch();
        return true;
    }
}
