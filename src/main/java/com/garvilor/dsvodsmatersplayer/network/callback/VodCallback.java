/*
 * Reports a MovieItem list on success, or a message through onError or onFailure.
 */
package com.garvilor.dsvodsmatersplayer.network.callback;

import com.garvilor.dsvodsmatersplayer.model.MovieItem;

import java.util.ArrayList;

public interface VodCallback {
    void onSuccess(ArrayList<MovieItem> movies);
    void onError(String errorMessage);
    void onFailure(String s);
}
