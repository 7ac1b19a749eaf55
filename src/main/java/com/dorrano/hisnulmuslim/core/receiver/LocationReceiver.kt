/*
 * Receives location broadcasts and passes the fix to LocationTracker, but only when automatic
 * location is enabled in the settings row with id 1.
 */
package com.dorrano.hisnulmuslim.core.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import app.data.AppDatabase
import app.data.LocationTracker
import com.google.android.gms.location.LocationResult
import com.dorrano.hisnulmuslim.modules.settings.entity.Setting
import io.realm.kotlin.where

class LocationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        // The fix arrives as LocationManager's parcelable extra; intents without it are ignored.
        val isListenable = intent?.hasExtra(LocationManager.KEY_LOCATION_CHANGED) ?: false
        // The single fix is wrapped in a one-element LocationResult, so the selection below
        // returns that same fix.
        val locationResult = if (isListenable) intent?.getParcelableExtra<Location>(LocationManager.KEY_LOCATION_CHANGED)?.let { LocationResult.create(listOf(it)) } else null
        if (locationResult != null) {
            // the location with the smallest accuracy radius, the most precise one, wins
            val location = locationResult.locations.minByOrNull { it.accuracy }
            if (location != null) {
                // The settings row with id 1 is copied out of Realm; if that row is missing, the
                // !! throws.
                val setting = AppDatabase.getRealm().where<Setting>().equalTo("id", 1L).findFirst()
                        ?.let { AppDatabase.getRealm().copyFromRealm(it) }!!
                // Fixes are ignored when automatic location is turned off.
                if (setting.locationAuto)
                    LocationTracker.getInstance(context).handleLocation(location)
            }
        }
    }
}
