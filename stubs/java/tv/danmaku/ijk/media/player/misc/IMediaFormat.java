// Stand-in for ijkplayer (tv.danmaku.ijk.media.player.misc), not served by any registry: the
// format of a track.
package tv.danmaku.ijk.media.player.misc;

/**
 * Declares no methods, unlike ijkplayer's, which has getString and getInteger.
 */
public interface IMediaFormat {
}
