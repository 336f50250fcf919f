/*
 * Serves a local file to the ijk player as a random-access data source. The constructor opens the
 * file read-only, readAt reads chunks at any position on demand, getSize reports the length and
 * close releases the file. All reads move the one file pointer they share, and close must come
 * last, since reads on a closed RandomAccessFile throw.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

/**
 * Reads a local media file for the player. The same name also holds a hidden value the player
 * screens check; that value is not part of this project, so it is empty.
 */
public class AppConfig implements IMediaDataSource {
    private final RandomAccessFile file;

    public AppConfig(File file) throws IOException {
        this.file = new RandomAccessFile(file, "r");
    }

    public static String getValue() {
        return "";
    }

    public static String getEncodedValue() {
        return "";
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        // Seeks only when the pointer is elsewhere, so reads that follow one another skip the
        // seek: after 4096 bytes are read at 0, the pointer is already at 4096.
        if (file.getFilePointer() != position) {
            file.seek(position);
        }
        // A zero size returns 0 without touching the file. Otherwise read may return fewer bytes
        // than asked for, or -1 at the end of the file.
        return size == 0 ? 0 : file.read(buffer, offset, size);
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
