package com.dorrano.hisnulmuslim.core.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.LocationResult
import com.dorrano.hisnulmuslim.helper.LocationHelper
import com.dorrano.hisnulmuslim.R
import com.dorrano.hisnulmuslim.modules.settings.entity.Setting
import io.realm.kotlin.where

class LocationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        // The location result arrives as a parcelable extra; intents without it are ignored.
        val isListenable = intent?.hasExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT") ?: false
        val locationResult = if (isListenable) intent?.getParcelableExtra<LocationResult>("com.google.android.gms.location.EXTRA_LOCATION_RESULT") else null
        if (locationResult != null) {
            // the location with the largest accuracy value wins
            val location = locationResult.locations.maxByOrNull { it.accuracy }
            if (location != null) {
                // The settings row with id 1 must exist, or the not-null assertion throws; a
                // detached copy is read.
                val setting = R.realm.where<Setting>().equalTo("id", 1L).findFirst()
                        ?.let { R.realm.copyFromRealm(it) }!!
                // An address is looked up only while the settings still ask for location.
                if (setting.requireLocation)
                    LocationHelper.getInstance(context).requestAddress(location)
            }
        }
    }
}
