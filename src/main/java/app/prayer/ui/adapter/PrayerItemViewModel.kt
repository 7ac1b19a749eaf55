/*
 * Carries one prayer, the date it is shown for and the app context to a bound prayer row.
 */
package app.prayer.ui.adapter

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.dorrano.hisnulmuslim.modules.prayer.entity.Prayer
import java.util.GregorianCalendar

open class PrayerItemViewModel(app: Application, prayer: Prayer, date: GregorianCalendar = GregorianCalendar()) : AndroidViewModel(app) {

    @JvmField
    val context: Context = app
    @JvmField
    val prayer = prayer
    /** The pattern of the times shown, hours and minutes apart. */
    @JvmField
    val timeFormat = "H:m"
    /**
     * Defaults to a new GregorianCalendar, which is the current moment at construction, and can be
     * reassigned.
     */
    var forDate = date
}
