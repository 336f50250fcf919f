/*
 * Serves player reads from a file opened read-only, with its length taken once at construction.
 * readAt moves the file pointer only when it differs from the requested position, so back-to-back
 * sequential reads skip the seek. close releases the file and drops the handle.
 */
package com.telrirex.miraitivismartersplayer.playback;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

/**
 * Serves a local video file to the player by random access, for the media data source option.
 */
public class DeviceKeys implements IMediaDataSource {
    private RandomAccessFile file;
    private final long size;

    public DeviceKeys(File source) throws IOException {
        file = new RandomAccessFile(source, "r");
        // Fixed when the file is opened, so later growth of the file is not reflected in getSize.
        size = file.length();
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        if (file.getFilePointer() != position) {
            file.seek(position);
        }
        // A zero-length request returns 0 without reading. At end of file RandomAccessFile.read
        // returns -1, which goes back to the player unchanged.
        return size == 0 ? 0 : file.read(buffer, offset, size);
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public void close() throws IOException {
        file.close();
        file = null;
    }
}
