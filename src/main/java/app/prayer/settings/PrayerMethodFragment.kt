/*
 * Shows every stored PrayerMethod in a bottom sheet list and reports the one the user picks.
 * onCreate copies the methods out of Realm once, and onCreateView builds a RecyclerView over them.
 * The adapter checks the row matching the method saved in the Setting with id 1. A click on any
 * other row calls onMethodSelected and then dismisses the sheet, while a click on the current row
 * does nothing.
 */
package app.prayer.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.binding.PrayerMethodBinding
import app.data.AppDatabase
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorrano.hisnulmuslim.R
import com.dorrano.hisnulmuslim.modules.prayer.entity.PrayerMethod
import com.dorrano.hisnulmuslim.modules.settings.entity.Setting
import io.realm.kotlin.where

class PrayerMethodFragment : BottomSheetDialogFragment() {

    /**
     * Set by the host before the sheet is shown; if it is left null, picking a method only
     * dismisses the sheet.
     */
    var onMethodSelected: ((PrayerMethod) -> Unit)? = null
    private lateinit var methods: List<PrayerMethod>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val realm = AppDatabase.getRealm()
        // copyFromRealm detaches the results, so the list stays usable after the Realm changes or
        // closes.
        methods = realm.copyFromRealm(AppDatabase.getRealm().where(PrayerMethod::class.java).findAll())
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = RecyclerView(requireContext())

        view.adapter = MethodAdapter(methods) {
            onMethodSelected?.invoke(it)
            dismiss()
        }

        view.layoutManager = LinearLayoutManager(view.context)
        view.addItemDecoration(DividerItemDecoration(view.context, DividerItemDecoration.VERTICAL))

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class MethodAdapter(private var methods: List<PrayerMethod>, val onClick: (PrayerMethod) -> Unit) : RecyclerView.Adapter<PrayerMethodFragment.MethodViewHolder>() {

        override fun onBindViewHolder(holder: MethodViewHolder, position: Int) {
            val method = methods[position]
            // Reads the Setting with id 1 on every bind rather than once per list; if that row is
            // missing, the !! throws.
            val currentMethod = AppDatabase.getRealm().where<Setting>().equalTo("id", 1L).findFirst()?.let { AppDatabase.getRealm().copyFromRealm(it) }!!.prayerMethod
            // With no method saved, id 3 counts as current, so that row shows checked and ignores
            // clicks.
            val currentMethodId = currentMethod?.id ?: 3L

            holder.binding.prayerMethod = method
            holder.binding.setClickListener(holder.PrayerMethodClickListener(method, currentMethodId))

            // Exactly the row whose id equals currentMethodId is checked, e.g. method 3 when
            // nothing is saved.
            holder.binding.checked = method.id == currentMethodId
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MethodViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = DataBindingUtil.inflate<PrayerMethodBinding>(layoutInflater, R.layout.prayer_method_item, parent, false)
            return MethodViewHolder(binding, onClick)
        }

        override fun getItemCount() = methods.size

    }

    class MethodViewHolder(val binding: PrayerMethodBinding, val onClick: (PrayerMethod) -> Unit) : RecyclerView.ViewHolder(binding.root) {

        inner class PrayerMethodClickListener(private val method: PrayerMethod, private val currentMethodId: Long) : View.OnClickListener {

            override fun onClick(v: View?) {
                // Re-selecting the current method is ignored, so neither the callback nor the
                // dismiss runs.
                if (currentMethodId != method.id)
                    onClick.invoke(method)
            }
        }
    }
}
