package app.prayer.ui.adapter

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.dorrano.hisnulmuslim.modules.prayer.entity.Prayer
import java.util.GregorianCalendar

/**
 * The date defaults to now, fixed when the item is created and not advanced afterwards.
 */
open class PrayerItemViewModel(app: Application, prayer: Prayer, date: GregorianCalendar = GregorianCalendar()) : AndroidViewModel(app) {

    private val application = app
    val prayer = prayer
    /**
     * Mutable, so the same prayer can be shown for another day.
     */
    var forDate = date
}
