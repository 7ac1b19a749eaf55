/*
 * Fills a list with one row per section. Each row is inflated once through data binding, and its
 * holder is kept in the view's tag so the row can be reused. On each bind the row gets its
 * section, a count title, an icon found by name and a click handler.
 */
package app.ixrotix.sectionlist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.binding.SectionBinding
import com.dorrano.hisnulmuslim.R
import com.dorrano.hisnulmuslim.modules.ixrotix.entity.Section

class SectionAdapter(
    context: Context,
    sections: List<Section>,
    private val onItemClick: (Section) -> Unit
) : ArrayAdapter<Section>(context, 0, sections) {
    /**
     * getView reads rows from this property by position, while the row count comes from the list
     * given to ArrayAdapter.
     */
    var sections = sections

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A null convertView means there is no row to recycle, so a binding and holder are
        // created; otherwise the holder saved in the tag is reused.
        val holder = if (convertView == null) {
            val binding = DataBindingUtil.inflate<SectionBinding>(
                LayoutInflater.from(context),
                R.layout.section_list_item,
                parent,
                false
            )

            val holder = SectionHolder(binding, onItemClick)
            // Keeping the holder in the tag lets a recycled view skip inflation.
            holder.itemView.tag = holder
            holder

        } else {
            convertView.tag as SectionHolder
        }

        val section = sections[position]
        holder.binding.section = section

        holder.binding.title = with(holder.itemView.context) {
            resources.getString(
                if (section.categories.count() <= 10) {
                    R.string.categories_count_few
                } else {
                    R.string.categories_count_many
                },
                section.categories.count()
            )
        }


        holder.binding.icon = with(holder.itemView.context) {
            // The section's icon name is resolved at runtime, so it must match a drawable in this
            // package.
            val iconID = resources.getIdentifier(section.icon, "drawable", packageName)
            getDrawable(iconID)!!
        }

        // Set again on every bind so a recycled row reports its current section.
        holder.itemView.setOnClickListener { holder.itemClick(section) }
        return holder.itemView
    }

    class SectionHolder(val binding: SectionBinding, val itemClick: (Section) -> Unit) :
        RecyclerView.ViewHolder(binding.root)
}
