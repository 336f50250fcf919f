/*
 * Contract for code that loads SeriesInfo lists: it reports either the loaded list or an error
 * message.
 */
package com.belvirio.streambondmyrootsmartersplayer.api.callback;

import com.belvirio.streambondmyrootsmartersplayer.model.SeriesInfo;

import java.util.ArrayList;

public interface CategoryCallback {

    void onCategoriesLoaded(ArrayList<SeriesInfo> lst);

    void onError(String msg);
}
