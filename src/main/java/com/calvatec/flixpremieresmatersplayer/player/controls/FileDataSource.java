/*
 * Adapts a local file to ijkplayer's IMediaDataSource. The constructor opens the file read-only
 * and records its length once. readAt moves to the requested offset and fills the player's buffer,
 * and close releases the file.
 */
package com.calvatec.flixpremieresmatersplayer.player.controls;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

/**
 * Serves a local video file to the player by random access, for the media data source option.
 */
class FileDataSource implements IMediaDataSource {
    private RandomAccessFile file;
    /**
     * The length is taken at open time, so if the file grows later, getSize does not reflect it.
     */
    private final long size;

    FileDataSource(File source) throws IOException {
        file = new RandomAccessFile(source, "r");
        size = file.length();
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        // The file seeks only when the pointer is elsewhere, so a sequential read that continues
        // where the last one ended skips the call.
        if (file.getFilePointer() != position) {
            file.seek(position);
        }
        // A zero-size request returns 0 without reading. At end of file RandomAccessFile.read
        // gives -1, which is passed straight back.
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
