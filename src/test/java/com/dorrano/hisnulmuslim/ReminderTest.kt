/*
 * Exercises category reminders end to end. setReminder() opens the reader for category 1, opens
 * the notification sheet from its menu and turns the reminder on. It then picks 7:30 in the time
 * picker, empties the delay field and dismisses the sheet, running the main looper after each step
 * that posts work. next730() gives the expected trigger time. The tests check the stored reminder
 * and its single alarm, that firing the alarm posts one notification whose tap opens the category,
 * and that a boot broadcast re-arms a cancelled alarm. A last test checks that saving a city sets
 * two categories' reminder times to that city's prayer times.
 */
package com.dorrano.hisnulmuslim

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.data.AppDatabase
import app.data.LocationTracker
import app.data.PrayerScheduler
import app.ui.ixrotix.notification.NotificationSettingsFragment
import com.dorrano.hisnulmuslim.core.receiver.AlarmReceiver
import com.dorrano.hisnulmuslim.core.receiver.BootUpReceiver
import com.dorrano.hisnulmuslim.core.App
import com.dorrano.hisnulmuslim.modules.ixrotix.entity.Category
import com.dorrano.hisnulmuslim.modules.ixrotix.entity.CategoryNotification
import com.dorrano.hisnulmuslim.modules.ixrotix.ui.supplicationlist.IxrotixListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so each access wraps the current application's alarm service in its
     * shadow, whose list of scheduled alarms the tests read.
     */
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    /** Sets a 7:30 reminder on category 1 from the reader's menu, as a user does. */
    private fun setReminder(): IxrotixListActivity {
        Launcher.start()
        val intent = Intent(app, IxrotixListActivity::class.java).putExtra("CATEGORY_ID", 1L)
        val reader = Robolectric.buildActivity(IxrotixListActivity::class.java, intent).setup().get()
        shadowOf(reader).clickMenuItem(R.id.category_notification)
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test unless exactly one notification sheet is showing.
        val sheet = Launcher.fragments(reader).filterIsInstance<NotificationSettingsFragment>().single()
        sheet.requireView().findViewById<android.view.View>(R.id.notification_enabled).performClick()
        sheet.requireView().findViewById<android.view.View>(R.id.notification_time).performClick()
        // Clicking the time row opens a TimePickerDialog. updateTime sets 7:30 and the positive
        // button confirms it.
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(7, 30)
        picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The delay field left empty keeps the delay.
        sheet.requireView().findViewById<android.widget.EditText>(R.id.notification_delay).setText("")
        // Dismissing the sheet and running the looper end the flow, and the tests read the stored
        // reminder and the alarms only after this.
        sheet.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        return reader
    }

    private fun next730() = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 7); set(Calendar.MINUTE, 30); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        // This is today at 07:30:00.000, or tomorrow if that moment is not after now. At 08:00 it
        // gives tomorrow 07:30. At 07:00 it gives today 07:30. At exactly 07:30:00.000 after() is
        // false, so it gives tomorrow.
        if (!after(Calendar.getInstance())) add(Calendar.DATE, 1)
    }.timeInMillis

    @Test
    fun reminderIsStoredAndLeavesOneAlarmAtItsTime() {
        setReminder()
        // The stored reminder is looked up by id 1, the same id as the category it was set on.
        val stored = AppDatabase.instance.get(CategoryNotification::class.java, 1)!!
        assertTrue(stored.enabled)
        assertEquals(7, stored.hour)
        assertEquals(30, stored.minute)
        // Exactly one alarm is scheduled, and it is due at the next 7:30 to the millisecond.
        assertEquals(1, alarms.scheduledAlarms.size)
        assertEquals(next730(), alarms.nextScheduledAlarm!!.triggerAtTime)
    }

    @Test
    fun firedReminderPostsItsNotificationWhoseTapOpensTheCategory() {
        setReminder()
        // The PendingIntent's saved intent is passed straight to the receiver, in place of the
        // alarm firing.
        val fired = shadowOf(alarms.nextScheduledAlarm!!.operation).savedIntent
        AlarmReceiver().onReceive(app, fired)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, notifications.size)
        // After the receiver has run there is still exactly one alarm, so firing adds no second
        // one.
        assertEquals(1, alarms.scheduledAlarms.size)

        // The notification's content intent is started through Launcher, which returns the
        // activity that ends up shown.
        val tap = shadowOf(notifications[0].contentIntent).savedIntent
        val shown = Launcher.start(tap)
        assertTrue(shown is IxrotixListActivity)
        assertEquals(1L, shown.intent.getLongExtra("CATEGORY_ID", 0))
    }

    @Test
    fun bootBroadcastArmsTheReminderAgain() {
        setReminder()
        val alarmManager = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Cancelling the alarm's PendingIntent removes it, so only the boot path below can
        // schedule it again.
        alarmManager.cancel(alarms.nextScheduledAlarm!!.operation)
        (app as App).onCreate()
        BootUpReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertEquals(next730(), alarms.nextScheduledAlarm!!.triggerAtTime)
    }

    @Test
    fun newCityMovesTheMorningAndEveningRemindersToItsSunriseAndMaghrib() {
        Launcher.start()
        // The saved address has a city name, a country code, a latitude and a longitude.
        LocationTracker.getInstance(app).saveAddress(GivenGeocoder.address("القاهرة", "EG", 30.04, 31.24))
        // Each pair is a category id and a prayer id: category 27 follows prayer 2, and category
        // 28 follows prayer 6.
        for ((category, prayer) in listOf(27L to 2L, 28L to 6L)) {
            val now = Calendar.getInstance()
            var due = PrayerScheduler.getPrayerTime(prayer, now)
            // If the prayer is already past today, tomorrow's time for it is the one expected.
            if (due.before(now)) due = PrayerScheduler.getPrayerTime(prayer, (now.clone() as Calendar).apply { add(Calendar.DATE, 1) })
            val reminder = AppDatabase.instance.get(Category::class.java, category)!!.notification!!
            // Both sides are compared as minutes since midnight, so seconds are ignored; for
            // example, 05:12 is 312 and 17:45 is 1065.
            assertEquals(due.get(Calendar.HOUR_OF_DAY) * 60 + due.get(Calendar.MINUTE), reminder.hour * 60 + reminder.minute)
        }
    }
}
