/*
 * Static list of row maps shared across the process and read by index; any index outside 0 to
 * getSize minus one makes getTableData throw IndexOutOfBoundsException.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The list of pending catalogue updates the "update" menu reads. Nothing in this app records
 * one, so the list is empty and the menu only goes home.
 */
class UpdatelistTableData {
    private static final List<HashMap<String, String>> rows = new ArrayList<>();

    static int getSize(Context context) {
        return rows.size();
    }

    static HashMap<String, String> getTableData(Context context, int index) {
        return rows.get(index);
    }
}
