/*
 * Exposes the next prayer and the time left until it, both read from PrayerScheduler at call time
 * so each rebind shows current values.
 */
package app.nextprayer.ui

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import app.data.PrayerScheduler
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar
import com.dorrano.hisnulmuslim.modules.prayer.entity.Prayer
import java.util.Calendar

class NextPrayerViewModel(app: Application) : AndroidViewModel(app) {

    @JvmField
    val context: Context = app
    @JvmField
    val calendar = UmmalquraCalendar()

    fun getPrayer() = getNextPrayer()

    fun getNextPrayer(): Prayer {
        return PrayerScheduler.nextPrayer()
    }

    fun getMillisUntilNextPrayer(): Long {
        // Next prayer time minus now, in milliseconds; negative if that time is already past.
        return PrayerScheduler.nextPrayerTime().timeInMillis - Calendar.getInstance().timeInMillis
    }
}
