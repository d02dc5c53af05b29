/*
 * Groups the player view, its bridge, the overlay controller, the menu and two buttons, so that
 * click listeners built with this holder can reach all of them. Both listeners are created once
 * per holder, each receiving the holder itself with kind 0.
 */
package app.listeners

import android.view.View
import app.listeners.player.menu.TrackMenuPopup
import app.ui.overlay.PlayerOverlayController
import com.alrelor.library.player.YouTubePlayerBridge
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/**
 * The player controls that the kind-0 click listeners read: the player, its fading overlay, the
 * menu, the full-screen button (button) and the menu button (extraButton).
 */
class ButtonHolder(
    val playerView: YouTubePlayerView,
    val bridge: YouTubePlayerBridge,
    val overlayController: PlayerOverlayController,
    val popup: TrackMenuPopup,
    val button: View,
    val extraButton: View
) {
    /** Runs on a full-screen button click: toggles full screen. */
    val listener: View.OnClickListener = DispatchClickListener(this, 0)

    /** Runs on a menu button click: opens the menu under the menu button. */
    val extraClickListener: View.OnClickListener = MenuClickListener(this, 0)

    /**
     * Returns extraButton itself, so replacing the menu button also changes the anchor.
     */
    val anchorView: View
        get() = extraButton

    /** Follows the player state that the overlay tracks. */
    val playing: Boolean
        get() = overlayController.isPlaying
}
