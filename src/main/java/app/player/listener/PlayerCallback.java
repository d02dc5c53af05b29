/*
 * Interface the player bridge calls for each player event. Every method receives the sending
 * bridge first, so one callback can tell apart events from several players.
 */
package app.player.listener;

import com.alrelor.library.player.PlayerConstants;
import com.alrelor.library.player.YouTubePlayerBridge;

/** Receives the player's events; each call passes the player that sent it. */
public interface PlayerCallback {
    /**
     * Called once the player can accept commands through the given bridge.
     */
    void onReady(YouTubePlayerBridge youTubePlayer);

    void onStateChange(YouTubePlayerBridge youTubePlayer, PlayerConstants.PlayerState state);

    void onPlaybackQualityChange(YouTubePlayerBridge youTubePlayer, PlayerConstants.PlaybackQuality playbackQuality);

    void onPlaybackRateChange(YouTubePlayerBridge youTubePlayer, PlayerConstants.PlaybackRate playbackRate);

    void onError(YouTubePlayerBridge youTubePlayer, PlayerConstants.PlayerError error);

    /**
     * Reports the current playback position in seconds, as a float.
     */
    void onCurrentSecond(YouTubePlayerBridge youTubePlayer, float second);

    /**
     * Reports the video's total length in seconds.
     */
    void onVideoDuration(YouTubePlayerBridge youTubePlayer, float duration);

    /**
     * Reports how much of the video has loaded, as a fraction.
     */
    void onVideoLoadedFraction(YouTubePlayerBridge youTubePlayer, float loadedFraction);

    void onVideoId(YouTubePlayerBridge youTubePlayer, String videoId);

    void onApiChange(YouTubePlayerBridge youTubePlayer);
}
