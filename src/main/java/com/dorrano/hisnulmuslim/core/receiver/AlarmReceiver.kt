/*
 * Turns an alarm broadcast into a shown notification. It reads the id, title and text extras and
 * finds the module receiver whose key matches the id. It then builds a notification that opens the
 * splash screen and hands it to that receiver's module to display. Sound, vibration, auto-cancel
 * and actions come from the matched receiver.
 */
package com.dorrano.hisnulmuslim.core.receiver

import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.dorrano.hisnulmuslim.R
import com.dorrano.hisnulmuslim.core.App
import com.dorrano.hisnulmuslim.core.ui.splash.SplashActivity
import app.data.AlarmScheduler
import app.data.NotificationColors

class AlarmReceiver : BroadcastReceiver() {

  override fun onReceive(context: Context, intent: Intent) {
    // If any of the three extras is missing, the broadcast is dropped without a notification.
    val id = intent.getStringExtra(AlarmScheduler.INTENT_EXTRA_NOTIFICATION_ID) ?: return
    val title = intent.getStringExtra(AlarmScheduler.INTENT_EXTRA_NOTIFICATION_TITLE) ?: return
    val text = intent.getStringExtra(AlarmScheduler.INTENT_EXTRA_NOTIFICATION_MESSAGE) ?: return

    // Sorting by descending requestCode means that if several receivers share a key, the one with
    // the highest request code is used.
    val notifications = (context.applicationContext as App).modules
            .flatMapTo(ArrayList()) { it.getReceivers() }
            .sortedByDescending { it.requestCode }

    // first throws if no module offers a receiver with this key.
    val notification = notifications.first { it.key == id }
    val notifier = AlarmScheduler(context)

    val contentIntent = Intent(notifier.context, SplashActivity::class.java)
    contentIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    contentIntent.putExtra(AlarmScheduler.INTENT_EXTRA_NOTIFICATION_ID, notification.key)
    // The receiver's request code gives one pending intent per receiver, and FLAG_UPDATE_CURRENT
    // replaces its extras on each alarm.
    val pendingIntent = PendingIntent.getActivity(
            notifier.context,
            notification.requestCode.toInt(),
            contentIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    // Notification channels exist only from Android 8; earlier versions ignore the channel id, so
    // an empty string is passed.
    val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      notifier.getNotificationChannel(notification)!!.id.toString()
    } else {
      ""
    }
    val builder = NotificationCompat.Builder(notifier.context, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(pendingIntent)
            .setAutoCancel(notification.autoCancel)
            .setColor(NotificationColors.getThemeColor(notifier.context))

    // With sound and vibration on, defaults becomes DEFAULT_SOUND or DEFAULT_VIBRATE; with both
    // off it is 0 and the sound is cleared explicitly.
    var defaults: Int
    if (notification.sound) {
      defaults = Notification.DEFAULT_SOUND
    } else {
      builder.setSound(null)
      defaults = 0
    }
    if (notification.vibrate) {
      defaults = defaults or Notification.DEFAULT_VIBRATE
    }
    for (action in notification.actions) {
      builder.addAction(action)
    }
    builder.setDefaults(defaults)

    val builtNotification = builder.build()
    notification.getModule(context)
            .showNotification(builtNotification, notification.requestCode, notification.moduleClass.simpleName)
  }

}
