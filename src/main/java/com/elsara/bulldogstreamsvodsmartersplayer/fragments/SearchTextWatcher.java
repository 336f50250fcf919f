/*
 * Text watcher that calls fragment.applySearch() from onTextChanged and leaves the before and
 * after hooks empty. The query is not passed, so applySearch() reads it itself.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the series category list on every change of the search text.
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
        // One call per edit, so five typed letters filter five times.
        fragment.applySearch();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
