/*
 * Callback for VodItem loads that keeps a failure (onError) apart from a result with nothing in
 * it, which is reported with a message (onEmpty).
 */
package com.elsara.bulldogstreamsvodsmartersplayer.api.callback;

import com.elsara.bulldogstreamsvodsmartersplayer.model.VodItem;

import java.util.ArrayList;

public interface PlaylistCallback
{
   void onLoaded(ArrayList<VodItem> list);
   void onError(String e);
   void onEmpty(String msg);
}
