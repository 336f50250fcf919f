/*
 * Callback for an episode request: the parsed VodItem list on success, or a message through one of
 * two error methods.
 */
package com.briretix.goodflixsmartersplayer.d.a;

import com.briretix.goodflixsmartersplayer.e.VodItem;

import java.util.ArrayList;

/** Receives a series' episodes (get_series_info) from the content fetcher. */
public interface MovieCallback {
    void showError(String error);

    void showVodItems(ArrayList<VodItem> episodes);

    void showFailure(String error);
}
