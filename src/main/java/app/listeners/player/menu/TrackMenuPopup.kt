/*
 * Holds a context and a mutable list of menu items, initially empty, for the player's menu.
 */
package app.listeners.player.menu

import android.content.Context
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.menu.MenuItem

/** The player's overflow menu: the items that MenuClickListener kind 0 shows in a popup. */
class TrackMenuPopup(val context: Context) {
    val items = ArrayList<MenuItem>()
}
