/*
 * Shows or hides the overlay view around an alpha fade. A fade to exactly 1 makes the view VISIBLE
 * when it starts, and a fade to exactly 0 sets it GONE when it ends. Fades to any other alpha
 * leave visibility unchanged.
 */
package app.ui.overlay

import android.animation.Animator
import android.view.View

class FadeListener(val targetAlpha: Float, val holder: PlayerOverlayController) :
    Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {
        if (targetAlpha == 1f) {
            holder.view.visibility = View.VISIBLE
        }
    }

    override fun onAnimationEnd(animator: Animator) {
        if (targetAlpha == 0f) {
            holder.view.visibility = View.GONE
        }
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}
}
