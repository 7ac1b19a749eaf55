/*
 * Picks, among the notifications of all app modules, the soonest one still in the future and sets
 * a single broadcast alarm to AlarmReceiver carrying its key, title and message. When none is
 * left, it cancels the alarm instead. Every call builds the PendingIntent with request code 0 and
 * FLAG_UPDATE_CURRENT, so a new schedule replaces the earlier alarm rather than adding a second
 * one. It also creates notification channels whose ids join the channel name and a counter, and it
 * removes shown notifications by module name and id.
 */
package app.data

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import app.prayer.alarm.BaseNotification
import com.dorrano.hisnulmuslim.core.App
import com.dorrano.hisnulmuslim.core.receiver.AlarmReceiver
import java.util.Calendar

/**
 * Keeps one alarm set, for the earliest upcoming notification of all modules; AlarmReceiver shows
 * it and asks for the next one. Also owns the notification channels, whose ids are
 * "<channel>_<counter>".
 */
class AlarmScheduler(val context: Context) {

    /**
     * This is recomputed from the app's modules on every read, so each call sees the current
     * reminders.
     */
    private val notifications: List<BaseNotification>
        get() = (context.applicationContext as App).modules.flatMap { it.getReceivers() }

    fun scheduleNextAlarm() {
        val alarmManager = context.getSystemService(AlarmManager::class.java)
        val now = Calendar.getInstance()
        // Only times strictly after now count, so a reminder due this very millisecond is skipped;
        // among equal times the first one listed wins.
        val next = notifications.filter { it.time.after(now) }.minByOrNull { it.time.timeInMillis }
        val intent = Intent(context, AlarmReceiver::class.java)
        if (next == null) {
            // Intent matching ignores extras, so this bare intent matches the PendingIntent of the
            // alarm that was set and cancels it.
            alarmManager.cancel(PendingIntent.getBroadcast(context, 0, intent, FLAGS))
            return
        }
        intent.putExtra(INTENT_EXTRA_NOTIFICATION_ID, next.key)
                .putExtra(INTENT_EXTRA_NOTIFICATION_TITLE, next.title)
                .putExtra(INTENT_EXTRA_NOTIFICATION_MESSAGE, next.message)
        val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, FLAGS)
        // From Android 12 on, exact alarms need the user's permission; without it the alarm is
        // inexact and may fire later than the reminder's time.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, next.time.timeInMillis, pendingIntent)
        } else {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, next.time.timeInMillis, pendingIntent)
        }
    }

    fun schedule() = scheduleNextAlarm()

    /** Removes the notification of this reminder if it is showing. */
    fun cancel(notification: BaseNotification) {
        // The tag and id must match the ones the notification was posted with; the Long id is cut
        // to an Int.
        NotificationManagerCompat.from(context).cancel(notification.moduleClass.simpleName, notification.id.toInt())
    }

    /** The notification of all modules' notifications with this key; throws when there is none. */
    fun findReminder(key: String): BaseNotification = notifications.first { it.key == key }

    /** The channel of this notification, made with counter 0 when it has none yet. */
    fun findOrCreateChannel(notification: BaseNotification): NotificationChannel? {
        val manager = context.getSystemService(NotificationManager::class.java)
        // Matching on the prefix finds the channel whatever its counter is: for a channel "alarm",
        // both "alarm_0" and "alarm_2" match.
        return manager.notificationChannels.firstOrNull { it.id.startsWith(notification.channel + "_") }
                ?: createChannel(notification, 0)
    }

    fun getNotificationChannel(notification: BaseNotification) = findOrCreateChannel(notification)

    fun createChannel(notification: BaseNotification, counter: Int): NotificationChannel {
        // The system keeps a channel's settings once it is created, so a different counter gives a
        // different id and therefore a new channel.
        val channel = NotificationChannel("${notification.channel}_$counter", notification.channel, notification.importance)
        channel.enableLights(notification.lightOn)
        channel.enableVibration(notification.vibrationOn)
        if (!notification.soundOn) {
            // A null sound makes the channel silent; otherwise the channel keeps the system's
            // default sound.
            channel.setSound(null, null)
        }
        context.getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        return channel
    }

    companion object {
        const val INTENT_EXTRA_NOTIFICATION_ID = "INTENT_EXTRA_NOTIFICATION_ID"
        const val INTENT_EXTRA_NOTIFICATION_TITLE = "INTENT_EXTRA_NOTIFICATION_TITLE"
        const val INTENT_EXTRA_NOTIFICATION_MESSAGE = "INTENT_EXTRA_NOTIFICATION_MESSAGE"
        /**
         * FLAG_IMMUTABLE is required for PendingIntents from Android 12 on.
         */
        private const val FLAGS = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    }
}
