/*
 * Serves a local file to the IJK player through IMediaDataSource. The constructor opens it
 * read-only, readAt seeks and reads on demand, getSize reports its length and close releases it.
 * The two static accessors share no state with the file reading.
 */
package com.zaltavio.fpmediaplayersmartersplayer.player.controls;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

/**
 * A media data source that reads a local file for the player. Its static part holds an encoded
 * value that the player screens compare for their licence check; that value is not part of this
 * source and stays empty, so the check stays in force.
 */
public class ClientIdentity implements IMediaDataSource {
    /**
     * Held open from construction until close, and every read reuses it.
     */
    private final RandomAccessFile file;

    public ClientIdentity(File file) throws IOException {
        this.file = new RandomAccessFile(file, "r");
    }

    public static String getValue() {
        return "";
    }

    public static String getEncodedId() {
        return "";
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        // A zero-size request returns 0 without seeking. Otherwise the result is what
        // RandomAccessFile.read reports: the byte count read, or -1 at end of file.
        if (size == 0) {
            return 0;
        }
        // Seeking first makes each read absolute, so reads at any position work in any order.
        file.seek(position);
        return file.read(buffer, offset, size);
    }

    @Override
    public long getSize() throws IOException {
        return file.length();
    }

    @Override
    public void close() throws IOException {
        file.close();
    }
}
