/*
 * Loads every stored prayer once at construction, copies them out of the database and wraps each
 * in a PrayerItemViewModel for the prayers list.
 */
package app.prayer.ui.adapter

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.data.AppDatabase
import com.dorrano.hisnulmuslim.modules.prayer.entity.Prayer

class PrayersViewModel(app: Application) : AndroidViewModel(app) {

    private val application = app
    val prayers: List<PrayerItemViewModel>

    init {
        val realm = AppDatabase.getRealm()

        val results = AppDatabase.getRealm()
                .where(Prayer::class.java)
                .findAll()

        prayers = ArrayList<PrayerItemViewModel>().also { list ->
            realm
                    .copyFromRealm(results)
                    .forEach {
                        // Each item gets the default date, so all rows start on the current day.
                        list.add(PrayerItemViewModel(application, it))
                    }
        }
    }
}
