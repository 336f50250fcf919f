/*
 * Defines the contract between the player view and whatever draws the picture. The view takes
 * sizes and aspect settings, and it reports its surface through RenderCallback, handing over a
 * RenderHolder that binds that surface to a player.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import android.support.annotation.NonNull;
import android.view.View;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * A view the player draws its picture on; it tells its callbacks when its surface comes and goes.
 */
public interface RenderView {
    View getView();

    void setVisibility(int visibility);

    boolean shouldWaitForResize();

    void setVideoSize(int videoWidth, int videoHeight);

    void setVideoSampleAspectRatio(int sarNum, int sarDen);

    void setVideoRotation(int degree);

    void setAspectRatio(int aspectRatio);

    void setSurfaceMode(int mode);

    void addRenderCallback(@NonNull RenderCallback callback);

    void removeRenderCallback(@NonNull RenderCallback callback);

    /**
     * Sent along with each surface event; bindToMediaPlayer connects that surface to the given
     * player.
     */
    interface RenderHolder {
        @NonNull
        RenderView getRenderView();

        void bindToMediaPlayer(IMediaPlayer mp);
    }

    /**
     * The player screens name these calls in two ways; each pair hands on to the other.
     */
    interface RenderCallback {
        /**
         * Each on-prefixed call forwards to the plain one, whose default does nothing. Overriding
         * only the plain calls still catches events sent through the on-calls. Overriding an
         * on-call stops its plain twin from being called unless the override calls it itself.
         */
        default void onSurfaceCreated(@NonNull RenderHolder holder, int width, int height) {
            surfaceCreated(holder, width, height);
        }

        default void onSurfaceChanged(@NonNull RenderHolder holder, int format, int width, int height) {
            surfaceChanged(holder, format, width, height);
        }

        default void onSurfaceDestroyed(@NonNull RenderHolder holder) {
            surfaceDestroyed(holder);
        }

        default void surfaceCreated(@NonNull RenderHolder holder, int width, int height) {
        }

        default void surfaceChanged(@NonNull RenderHolder holder, int format, int width, int height) {
        }

        default void surfaceDestroyed(@NonNull RenderHolder holder) {
        }
    }
}
