// Stand-in for ijkplayer (tv.danmaku.ijk.media.player), not served by any registry: the proxy
// that the apps wrap around a player when their texture-view setting is on.
package tv.danmaku.ijk.media.player;

/**
 * Adds nothing to the proxy, unlike ijkplayer's, which keeps a SurfaceTexture across views.
 */
public class TextureMediaPlayer extends MediaPlayerProxy {

    public TextureMediaPlayer(IMediaPlayer backEndMediaPlayer) {
        super(backEndMediaPlayer);
    }
}
