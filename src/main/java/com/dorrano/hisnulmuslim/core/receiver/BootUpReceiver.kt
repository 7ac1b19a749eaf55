/*
 * After a boot broadcast, resets every module and then schedules the alarms again through
 * AlarmScheduler.
 */
package com.dorrano.hisnulmuslim.core.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dorrano.hisnulmuslim.core.App
import app.data.AlarmScheduler

class BootUpReceiver : BroadcastReceiver() {

  override fun onReceive(context: Context, intent: Intent) {
    (context.applicationContext as App).modules.forEach { it.reset() }
    AlarmScheduler(context).schedule()
  }

}
