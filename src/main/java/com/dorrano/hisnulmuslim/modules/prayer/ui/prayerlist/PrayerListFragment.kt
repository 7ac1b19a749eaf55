/*
 * Lists prayers and lets a tap cycle each prayer's sound mode. onCreate builds the view model and
 * the adapter, and each tap saves the new mode through a Realm transaction, refreshes that row,
 * and reschedules the next alarm. onCreateView clears the prayer audio notification, binds the
 * layout and toolbar, attaches the list and a NextPrayerFragment once LocationTracker reports a
 * non-null value, and requests an interstitial each time a view is created.
 */
package com.dorrano.hisnulmuslim.modules.prayer.ui.prayerlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.prayer.alarm.BaseFragment
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.binding.CardListBinding
import app.prayer.sound.PrayerSoundMode
import app.nextprayer.ui.NextPrayerFragment
import app.prayer.ui.adapter.PrayerAdapter
import app.prayer.ui.adapter.PrayerItemViewModel
import app.prayer.ui.adapter.PrayersViewModel
import app.data.AlarmScheduler
import app.data.AppDatabase
import app.data.InterstitialManager
import app.data.LocationTracker
import app.data.ObjectSaveTransaction
import com.google.android.material.appbar.MaterialToolbar
import com.dorrano.hisnulmuslim.R

class PrayerListFragment : BaseFragment() {

    private lateinit var viewModel: PrayersViewModel
    lateinit var binding: CardListBinding
    private lateinit var adapter: PrayerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = PrayersViewModel(baseActivity.application)
        val prayers = viewModel.prayers
        // Cycles SILENT to ALERT to ATHAN and back to SILENT; for prayer id 2, ALERT goes straight
        // to SILENT, so that prayer only moves between the first two modes.
        val onItemClick: (Int, PrayerItemViewModel) -> Unit = { position, itemModel ->
            val prayer = itemModel.prayer
            // Each click moves the prayer on to its next sound mode
            val mode = when (prayer.athan) {
                PrayerSoundMode.SILENT -> PrayerSoundMode.ALERT
                PrayerSoundMode.ALERT -> {
                    // Prayer 2 skips the athan mode
                    if (prayer.id != 2L) PrayerSoundMode.ATHAN else PrayerSoundMode.SILENT
                }
                PrayerSoundMode.ATHAN -> PrayerSoundMode.SILENT
            }
            prayer.soundMode = mode.name
            AppDatabase.getRealm().executeTransaction(ObjectSaveTransaction(prayer))
            adapter.notifyItemChanged(position, itemModel)
            AlarmScheduler(requireContext()).scheduleNextAlarm()
        }
        // Created in onCreate, so the same adapter is reattached when the view is recreated.
        adapter = PrayerAdapter(prayers) { position, itemModel ->
            onItemClick(position, itemModel)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Dismiss the prayer audio foreground notification
        NotificationManagerCompat.from(requireContext()).cancel(374657)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_prayer_list, null, false)
        binding.setCategory(viewModel)
        baseActivity.setSupportActionBar(binding.root.findViewById<MaterialToolbar>(R.id.toolbar))
        baseActivity.setTitle(getString(R.string.title_prayer))
        // Observes with the view's lifecycle, so a null location leaves the list unattached and
        // enabledState unchanged.
        LocationTracker.instance.observe(viewLifecycleOwner, {
            if (it != null) {
                binding.enabledState = true
                // An empty container marks a view not yet set up, so later location updates don't
                // add a second NextPrayerFragment or divider.
                if (binding.root.findViewById<FrameLayout>(R.id.next_prayer_container).childCount == 0) {
                    binding.list.run {
                        this.adapter = this@PrayerListFragment.adapter
                        layoutManager = LinearLayoutManager(baseActivity)
                        addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))
                        // Inside run, childFragmentManager still resolves to the fragment's own
                        // manager, so NextPrayerFragment is nested in this fragment.
                        val transaction = childFragmentManager.beginTransaction()
                        transaction.add(
                            R.id.next_prayer_container,
                            NextPrayerFragment()
                        )
                        transaction.commit()
                    }
                }
            }
        })
        InterstitialManager.instance.showInterstitial(requireContext())
        return binding.root
    }

    override fun onBaseReady() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
