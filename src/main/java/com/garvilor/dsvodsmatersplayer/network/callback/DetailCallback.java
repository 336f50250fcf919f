/*
 * Reports a detail load as either a list of MovieDetail on success or an error message.
 */
package com.garvilor.dsvodsmatersplayer.network.callback;

import com.garvilor.dsvodsmatersplayer.model.MovieDetail;

import java.util.ArrayList;

public interface DetailCallback {
    void onLoaded(ArrayList<MovieDetail> updatedMovies);

    void onError(String errorMessage);
}
