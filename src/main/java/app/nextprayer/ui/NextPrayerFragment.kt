/*
 * Shows the next-prayer card, bound to a NextPrayerViewModel built in onCreateView. While the
 * fragment is resumed, a timer reassigns the same view model to the binding each second so the
 * bound getters are read again. onResume starts the timer and onPause cancels it, so the two must
 * stay paired.
 */
package app.nextprayer.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.PrayerCardBaseBinding
import app.prayer.alarm.BaseFragment
import com.dorrano.hisnulmuslim.R
import java.util.Timer
import java.util.TimerTask

class NextPrayerFragment : BaseFragment() {

    private lateinit var viewModel: NextPrayerViewModel

    private lateinit var binding: PrayerCardBaseBinding

    private lateinit var timer: Timer

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A new view model is made each time the view is created.
        viewModel = NextPrayerViewModel(requireActivity().application)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_next_prayer, null, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onBaseReady() {
    }

    override fun onPause() {
        super.onPause()
        timer.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // A fresh Timer is needed on each resume, since a cancelled one cannot be scheduled again.
        timer = Timer()
        // Rebinds every 1000 ms starting at once, so the countdown text is refreshed each second;
        // the timer thread hands the rebind to the main thread.
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread { binding.viewModel = viewModel }
            }

        }, 0, 1000)
    }
}
