/*
 * Opens the file read-only once at construction and records its length, then answers the player's
 * positioned reads with seek and read on that RandomAccessFile. Every read moves the single shared
 * file pointer.
 */
package com.belvirio.streambondmyrootsmartersplayer.controls;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

/**
 * Serves a local video file to the player by random access (the player's file data source
 * option, for sources without a scheme or with "file").
 */
class FileMediaDataSource implements IMediaDataSource {
    private RandomAccessFile file;
    private final long size;

    FileMediaDataSource(File source) throws IOException {
        this.file = new RandomAccessFile(source, "r");
        this.size = file.length();
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        // Seeks only when the pointer is elsewhere, so back-to-back sequential reads skip the
        // seek.
        if (file.getFilePointer() != position) {
            file.seek(position);
        }
        // A zero-length request returns 0 without touching the file.
        if (size == 0) {
            return 0;
        }
        // Here size is the parameter, which shadows the field; read may return fewer bytes than
        // asked, and -1 at end of file.
        return file.read(buffer, offset, size);
    }

    @Override
    public long getSize() throws IOException {
        // The length captured at construction; if the file grows afterwards, that growth is not
        // reported.
        return size;
    }

    @Override
    public void close() throws IOException {
        file.close();
        file = null;
    }
}
