package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class SeriesSubcatDownKeyListener2 implements View.OnKeyListener {
    final SeriesSubcategoryActivity activity;

    SeriesSubcatDownKeyListener2(SeriesSubcategoryActivity seriesSubcategoryActivity) {
        this.activity = seriesSubcategoryActivity;
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Acts only on key press of D-pad down, unlike the up listeners which
        // wait for release.
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN || i != KeyEvent.KEYCODE_DPAD_DOWN) {
            return false;
        }
        // Both calls so focus moves in touch mode too; returning true stops default navigation.
        this.activity.ll_back.requestFocus();
        this.activity.ll_back.requestFocusFromTouch();
        return true;
    }
}
