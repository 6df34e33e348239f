/*
 * Lists the More tab's entries, each a string resource paired with a screen class.
 * onBindViewHolder takes the pair at the row's position, shows the string, and sets a click that
 * starts that screen from the clicked view's context. The order of the list is the order of the
 * menu, and adding a pair adds a row.
 */
package menu

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorribex.khmermusicpro.R
import com.lorribex.khmermusicpro.ui.main.album.LatestAlbumActivity
import com.lorribex.khmermusicpro.ui.main.production.ProductionActivity
import com.lorribex.khmermusicpro.ui.main.search.SearchSongActivity

/** The More tab's menu: each entry opens a screen that no other screen starts. */
class MoreAdapter : RecyclerView.Adapter<MoreAdapter.Holder>() {
    class Holder(val title: TextView) : RecyclerView.ViewHolder(title)

    private val entries = listOf(
        R.string.more_latest_albums to LatestAlbumActivity::class.java,
        R.string.more_productions to ProductionActivity::class.java,
        R.string.more_search_songs to SearchSongActivity::class.java
    )

    override fun getItemCount() = entries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val (title, screen) = entries[position]
        holder.title.setText(title)
        // The listener is set again on every bind and replaces the one left from the row's
        // previous position.
        holder.title.setOnClickListener { it.context.startActivity(Intent(it.context, screen)) }
    }
}
