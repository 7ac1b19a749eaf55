package app.nextprayer.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.data.PrayerScheduler
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar
import com.dorrano.hisnulmuslim.modules.prayer.entity.Prayer
import java.util.Calendar

class NextPrayerViewModel(app: Application) : AndroidViewModel(app) {

    private val application = app
    /**
     * Not read by either method here.
     */
    private val calendar = UmmalquraCalendar()

    fun getNextPrayer(): Prayer {
        return PrayerScheduler.nextPrayer()
    }

    /**
     * Negative once the scheduled time has passed, e.g. 60000 one minute before it and -1000 a
     * second after.
     */
    fun getMillisUntilNextPrayer(): Long {
        return PrayerScheduler.nextPrayerTime().timeInMillis - Calendar.getInstance().timeInMillis
    }
}
