/*
 * Callback contract that hands over a loaded list of MovieDetails on success, or an error message
 * string on failure.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.api.callback;

import com.elsara.bulldogstreamsvodsmartersplayer.model.MovieDetails;

import java.util.ArrayList;

public interface ChannelCallback
{
   void onLoaded(ArrayList<MovieDetails> list);
   void onError(String e);
}
