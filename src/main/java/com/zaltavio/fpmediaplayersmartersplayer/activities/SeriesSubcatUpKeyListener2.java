package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class SeriesSubcatUpKeyListener2 implements View.OnKeyListener {
    final SeriesSubcategoryActivity activity;

    SeriesSubcatUpKeyListener2(SeriesSubcategoryActivity seriesSubcategoryActivity) {
        this.activity = seriesSubcategoryActivity;
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Acts only on key release (action 1) of D-pad up (code 19); everything else passes on.
        if (keyEvent.getAction() != 1 || i != 19) {
            return false;
        }
        // Both calls so focus moves in touch mode too; returning true stops default navigation.
        this.activity.ll_series.requestFocus();
        this.activity.ll_series.requestFocusFromTouch();
        return true;
    }
}
