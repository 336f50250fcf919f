/*
 * A text watcher for the series category search field. Only onTextChanged acts. It hands the whole
 * current text and the fragment's tv_no_cat_found view to the adapter's loadSeriesAsync.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the series categories on every keystroke; until the load has created the adapter,
 * typing has no effect.
 */
class SearchTextWatcher implements TextWatcher {
    final SeriesCatFragment fragment;

    SearchTextWatcher(SeriesCatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The adapter field is read again on each keystroke. Once the fragment sets it, typing
        // starts filtering without the watcher being registered again.
        if (fragment.adapter != null) {
            fragment.adapter.loadSeriesAsync(s.toString(), fragment.tv_no_cat_found);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
