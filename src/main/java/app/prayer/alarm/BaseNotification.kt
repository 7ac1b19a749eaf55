/*
 * Holds the data for one scheduled notification: content, timing, channel, alert flags and the
 * module class it belongs to. key joins that class's simple name with id, for example simple name
 * Foo and id 7 give "Foo-7". getModule looks up the registered module instance of exactly that
 * class.
 */
package app.prayer.alarm

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.dorrano.hisnulmuslim.core.App
import java.util.Calendar

data class BaseNotification(
    val id: Long,
    val title: String,
    val message: String,
    val channel: String,
    val time: Calendar,
    val moduleClass: Class<out AppModule>,
    val importance: Int = NotificationManager.IMPORTANCE_HIGH,
    val lightOn: Boolean = true,
    val vibrationOn: Boolean = true,
    val soundOn: Boolean = true,
    val actions: MutableList<NotificationCompat.Action> = arrayListOf(),
    val style: NotificationCompat.Style? = null,
    val autoCancel: Boolean = true
) {
    val key: String
    get() = "${moduleClass.simpleName}-$id"

    // The names that the receiver and the splash use.
    val requestCode get() = id
    val payload get() = id
    val sound get() = soundOn
    val vibrate get() = vibrationOn

    fun getModule(context: Context): AppModule {
        // Classes are compared for exact equality, so a subclass instance does not match. first
        // throws NoSuchElementException when no module matches.
        return (context.applicationContext as App).modules.first {
            moduleClass == it.javaClass
        }
    }
}
