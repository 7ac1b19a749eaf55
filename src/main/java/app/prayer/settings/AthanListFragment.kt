/*
 * Lists the stored athans in a bottom sheet, marking the one saved in the settings as checked and
 * the one being previewed as playing. The athans are copied out of the database once, when the
 * fragment is constructed. Whenever the selected athan in selectedAthanModel changes, a new
 * adapter is set on the list so every row is rebound. Clicks go through AthanPlayHandler, and
 * dismissing the sheet stops any preview and clears the selection.
 */
package app.prayer.settings

import android.content.DialogInterface
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.AbstractPrayerAthanBinding
import app.data.AppDatabase
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorrano.hisnulmuslim.R
import com.dorrano.hisnulmuslim.modules.prayer.entity.PrayerAthan
import com.dorrano.hisnulmuslim.modules.settings.entity.Setting

class AthanListFragment : BottomSheetDialogFragment() {

    @JvmField
    val selectedAthanModel = SelectedAthanViewModel()
    private val athans: MutableList<PrayerAthan>
    /**
     * Set while an athan preview plays; stopAthanPreview stops it, releases it and clears it.
     */
    @JvmField
    var mediaPlayer: MediaPlayer? = null

    lateinit var onAthanSelected: (PrayerAthan) -> Unit

    init {
        val results = AppDatabase.getRealm()
                .where(PrayerAthan::class.java)
                .findAll()

        // Copied out of the database so the list stays readable apart from the live query results.
        athans = AppDatabase.getRealm()
                .copyFromRealm(results)
    }

    fun stopAthanPreview() {
        mediaPlayer?.apply {
            stop()
            release()
        }
        mediaPlayer = null
        // Clearing the selection triggers the observer, which rebuilds the adapter with no row
        // playing.
        selectedAthanModel.selectedAthan.value = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val recyclerView = RecyclerView(requireContext())

        // Runs on each change of the selected athan, starting with the initial null, and replaces
        // the whole adapter rather than updating single rows.
        selectedAthanModel.selectedAthan.observe(viewLifecycleOwner, { athan: PrayerAthan? ->
                recyclerView.adapter = AthanAdapter(athans, athan, AthanPlayHandler(this@AthanListFragment))
        })

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL))
        recyclerView.itemAnimator = null

        return recyclerView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        stopAthanPreview()
    }

    class AthanAdapter(private var athans: List<PrayerAthan>, private val selectedAthan: PrayerAthan?, private val onClick: (PrayerAthan, Boolean) -> Unit) : RecyclerView.Adapter<AthanViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AthanViewHolder {
            return AthanViewHolder(
                    DataBindingUtil.inflate(
                            LayoutInflater.from(parent.context),
                            R.layout.prayer_athan_item,
                            parent,
                            false
                    ),
                    onClick
            )
        }

        override fun getItemCount(): Int {
            return athans.size
        }

        override fun onBindViewHolder(holder: AthanViewHolder, position: Int) {
            val athan = athans[position]
            // A row plays only when it equals the selected athan; with null selected, none do.
            val isPlaying = selectedAthan == athan

            holder.binding.athan = athan
            holder.binding.playing = isPlaying
            // Reads the settings row with id 1 again for every bound row; the !! throws if that
            // row is missing.
            holder.binding.checked = AppDatabase.getRealm().where(Setting::class.java).equalTo("id", 1L).findFirst()?.let { AppDatabase.getRealm().copyFromRealm(it) }!!.prayerAthan?.id == athan.id
            holder.binding.clickListener = AthanClickListener(holder, athan, isPlaying)

        }
    }

    class AthanViewHolder(val binding: AbstractPrayerAthanBinding, @JvmField val onClick: (PrayerAthan, Boolean) -> Unit) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
