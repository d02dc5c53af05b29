/*
 * Adapts a fixed list of player menu items to RecyclerView rows inflated from the player library's
 * menu-item layout. Each bound row takes its text, left icon and click listener from the item at
 * its position.
 */
package app.listeners.player.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrelor.library.R as YtR
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.menu.MenuItem

/** The rows of the player's overflow menu: each item's text and icon, and its click. */
class TrackMenuAdapter(private val context: Context, private val items: List<MenuItem>) :
    RecyclerView.Adapter<TrackMenuAdapter.Row>() {

    /**
     * The holder's item view is the text view's root view, that is, the root of the inflated row
     * layout, and that root receives the click.
     */
    class Row(val text: TextView) : RecyclerView.ViewHolder(text.rootView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
        val view = LayoutInflater.from(context).inflate(YtR.layout.ayp_menu_item, parent, false)
        /**
         * The !! throws if the layout has no view with that id.
         */
        return Row(view.findViewById(YtR.id.text)!!)
    }

    override fun onBindViewHolder(row: Row, position: Int) {
        val item = items[position]
        // The listener is set again on every bind, because a recycled row would otherwise keep the
        // previous item's listener.
        row.itemView.setOnClickListener(item.onClickListener)
        row.text.text = item.text
        // A null icon becomes 0, which clears the left drawable rather than keeping a recycled
        // row's icon.
        row.text.setCompoundDrawablesWithIntrinsicBounds(item.icon ?: 0, 0, 0, 0)
    }

    override fun getItemCount(): Int = items.size
}
