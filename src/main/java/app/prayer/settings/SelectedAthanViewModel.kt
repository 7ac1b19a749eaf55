/*
 * Holds the athan being previewed, or null when none is; AthanListFragment rebuilds its list on
 * each change.
 */
package app.prayer.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorrano.hisnulmuslim.modules.prayer.entity.PrayerAthan

class SelectedAthanViewModel : ViewModel() {

    val selectedAthan: MutableLiveData<PrayerAthan?> by lazy {
        MutableLiveData<PrayerAthan?>(null)
    }

}
