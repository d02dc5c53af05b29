/*
 * Fades an overlay view in and out following player state callbacks. onStateChange updates
 * isPlaying and isActive. fadeTo animates alpha and schedules or cancels hideTask, which later
 * fades the overlay to 0. isActive gates all fading, so nothing animates until a state with
 * ordinal 3, 4 or 6 arrives. Scheduling goes through view.handler, which is null while the view is
 * detached, so no hide is posted or removed then.
 */
package app.ui.overlay

import app.player.listener.PlayerCallback
import android.view.View
import com.alrelor.library.player.PlayerConstants
import com.alrelor.library.player.YouTubePlayerBridge

class PlayerOverlayController(val view: View) : PlayerCallback {
    var isActive = false
    var isPlaying = false
    var visible = true
    /**
     * Posted to the view's handler to hide the overlay after hideDelay.
     */
    var hideTask: TaskRunnable
    /**
     * Both durations are in milliseconds: the alpha animation length and the wait before the
     * automatic hide.
     */
    var fadeDuration: Long = 300
    var hideDelay: Long = 3000

    override fun onReady(youTubePlayer: YouTubePlayerBridge) {

    }

    override fun onStateChange(
        youTubePlayer: YouTubePlayerBridge,
        state: PlayerConstants.PlayerState
    ) {
        // branches follow the ordinal of the player state
        val ordinal = state.ordinal
        // Ordinal 3 sets playing, and ordinals 2 and 4 set not playing. Other ordinals keep the
        // previous isPlaying.
        if (ordinal == 2) {
            isPlaying = false
        } else if (ordinal == 3) {
            isPlaying = true
        } else if (ordinal == 4) {
            isPlaying = false
        }
        when (state.ordinal) {
            0, 2 -> fadeTo(1.0f)
            // The fade to visible runs while isActive may still be true, and isActive is cleared
            // afterwards, so later fadeTo calls do nothing.
            1, 5 -> {
                fadeTo(1.0f)
                isActive = false
            }

            3, 4, 6 -> {
                isActive = true
                // Only PLAYING starts the auto-hide timer. The other states in this group cancel
                // it, so the overlay stays visible.
                if (state == PlayerConstants.PlayerState.PLAYING) {
                    val handler = view.handler
                    if (handler != null) {
                        handler.postDelayed(hideTask, hideDelay)
                    }
                } else {
                    val handler = view.handler
                    if (handler != null) {
                        handler.removeCallbacks(hideTask)
                    }
                }

            }

            else -> {}
        }
    }

    override fun onPlaybackQualityChange(
        youTubePlayer: YouTubePlayerBridge,
        playbackQuality: PlayerConstants.PlaybackQuality
    ) {
    }

    override fun onPlaybackRateChange(
        youTubePlayer: YouTubePlayerBridge,
        playbackRate: PlayerConstants.PlaybackRate
    ) {
    }

    override fun onError(
        youTubePlayer: YouTubePlayerBridge,
        error: PlayerConstants.PlayerError
    ) {
    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayerBridge, second: Float) {
    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayerBridge, duration: Float) {
    }

    override fun onVideoLoadedFraction(
        youTubePlayer: YouTubePlayerBridge,
        loadedFraction: Float
    ) {
    }

    override fun onVideoId(youTubePlayer: YouTubePlayerBridge, videoId: String) {
    }

    override fun onApiChange(youTubePlayer: YouTubePlayerBridge) {
    }

    init {
        // Kind 0 calls fadeTo(0f) on this controller.
        hideTask = TaskRunnable(this, 0)
    }

    fun fadeTo(f: Float) {
        if (isActive) {
            // This records the target, not the finished state, so any target other than 0,
            // including a partial alpha, counts as visible.
            visible = !(f == 0.0f)
            // Showing while playing arms the auto-hide: fadeTo(1f) posts hideTask to run 3000 ms
            // later. Any other call removes a pending hide so it cannot fire afterwards.
            if (f == 1.0f && isPlaying) {
                val handler = view.handler
                if (handler != null) handler.postDelayed(hideTask, hideDelay)
            } else {
                val handler = view.handler
                if (handler != null) handler.removeCallbacks(hideTask)
            }
            // view.animate() returns the view's single ViewPropertyAnimator, so each call replaces
            // the previous FadeListener.
            view.animate().alpha(f).setDuration(fadeDuration).setListener(FadeListener(f, this))
                .start()
        }
    }
}
