/*
 * Callback for a movie info request: the parsed info as a list, or an error message.
 */
package com.briretix.goodflixsmartersplayer.d.a;

import com.briretix.goodflixsmartersplayer.e.VodInfo;

import java.util.ArrayList;

/** Receives a movie's info (get_vod_info) from the content fetcher. */
public interface MovieInfoCallback {
    void showError(String error);

    void showVodInfo(ArrayList<VodInfo> infos);
}
