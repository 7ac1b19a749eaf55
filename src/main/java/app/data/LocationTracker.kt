package app.data

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.MutableLiveData
import com.dorrano.hisnulmuslim.core.App
import com.dorrano.hisnulmuslim.core.receiver.LocationReceiver
import com.dorrano.hisnulmuslim.modules.prayer.entity.City
import com.dorrano.hisnulmuslim.modules.prayer.entity.Country
import com.dorrano.hisnulmuslim.modules.settings.entity.Setting
import io.realm.kotlin.where
import java.util.Locale

/**
 * Follows the device's location through Android's LocationManager: in the foreground with a
 * listener, in the background through LocationReceiver. Each fix is looked up with the Geocoder
 * and saved as the city of the settings; the modules hear of every change.
 */
class LocationTracker private constructor() {
    /**
     * Set by getInstance. Any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    private val locationManager: LocationManager
        get() = context.getSystemService(LocationManager::class.java)

    /**
     * One listener instance for every provider, so a single removeUpdates call clears them all.
     */
    private val foregroundListener = LocationListener { handleLocation(it) }

    /**
     * Rebuilt on each read with the same component and request code, so it matches the registered
     * intent for removeUpdates. It is mutable so the system can add the fix to it.
     */
    private val backgroundIntent: PendingIntent
        get() = PendingIntent.getBroadcast(context, 0, Intent(context, LocationReceiver::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)

    fun getPermissions(): Array<String> = PERMISSIONS

    fun hasPermissions() = PERMISSIONS.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    fun isLocationOff() = !LocationManagerCompat.isLocationEnabled(locationManager)

    fun location() = cityLiveData

    fun lastCityOrNull() = cityLiveData.value

    /** Looks the fix up with the Geocoder and saves the address found; no address, no change. */
    fun handleLocation(location: Location) {
        // The lookup runs synchronously on the caller's thread, and names come back in Arabic.
        // Foreground fixes arrive on the main looper.
        @Suppress("DEPRECATION")
        val address = Geocoder(context, Locale("ar")).getFromLocation(location.latitude, location.longitude, 1)
        // A null or empty result leaves the saved city unchanged.
        address?.firstOrNull()?.let { saveAddress(it) }
    }

    /** Saves the last known fix, if any, then runs the callback. */
    @SuppressLint("MissingPermission")
    @JvmOverloads
    fun refresh(callback: (() -> Unit)? = null) {
        if (hasPermissions() && !isLocationOff()) {
            // Takes the newest last-known fix across all enabled providers. With no fix at all,
            // nothing is saved.
            locationManager.getProviders(true)
                    .mapNotNull { locationManager.getLastKnownLocation(it) }
                    .maxByOrNull { it.time }
                    ?.let { handleLocation(it) }
        }
        // Runs even without permission or with location off.
        callback?.invoke()
    }

    @SuppressLint("MissingPermission")
    @JvmOverloads
    fun startForegroundUpdates(callback: (() -> Unit)? = null) {
        // Returns before refresh, so the callback is not run when permission or automatic location
        // is missing.
        if (!hasPermissions() || !isAutomatic()) {
            return
        }
        for (provider in locationManager.getProviders(true)) {
            locationManager.requestLocationUpdates(provider, INTERVAL, DISTANCE, foregroundListener, Looper.getMainLooper())
        }
        refresh(callback)
    }

    fun stopForegroundUpdates() {
        locationManager.removeUpdates(foregroundListener)
    }

    @SuppressLint("MissingPermission")
    fun startBackgroundUpdates() {
        if (!hasPermissions() || !isAutomatic()) {
            return
        }
        for (provider in locationManager.getProviders(true)) {
            locationManager.requestLocationUpdates(provider, INTERVAL, DISTANCE, backgroundIntent)
        }
    }

    fun stopBackgroundUpdates() {
        locationManager.removeUpdates(backgroundIntent)
    }

    /**
     * Reads the stored setting on every call, so a change takes effect on the next start.
     */
    private fun isAutomatic() = Setting.loadSetting().isLocationAuto

    /**
     * Saves the address as the city of the settings, with the stored country of its code (a new
     * country when none has it), and tells the modules.
     */
    fun saveAddress(address: Address) {
        val realm = AppDatabase.getRealm()
        val setting = Setting.loadSetting()
        val old = setting.city
        // copyFromRealm detaches the stored country so it can be set on the unmanaged city.
        val country = realm.where<Country>().equalTo("code", address.countryCode ?: "").findFirst()
                ?.let { realm.copyFromRealm(it) }
                ?: Country().apply {
                    // The new id is the stored count plus one. For example, with 3 countries
                    // stored the new one gets 4.
                    id = realm.where<Country>().count() + 1
                    code = address.countryCode ?: ""
                    name = address.countryName ?: code
                }
        val city = City().apply {
            // Always id 1, so each save replaces the one stored city.
            id = 1
            // Falls back from locality to sub-admin area, admin area, then feature name.
            name = address.locality ?: address.subAdminArea ?: address.adminArea ?: address.featureName ?: ""
            latitude = address.latitude
            longitude = address.longitude
            this.country = country
        }
        setting.city = city
        realm.executeTransaction(ObjectSaveTransaction(setting))
        // LiveData.setValue must run on the main thread.
        cityLiveData.value = city
        (context.applicationContext as App).modules.forEach { it.onCityChanged(old, city, false) }
    }

    companion object {
        /**
         * 15 × 60 × 1000 = 900000 ms between updates, together with a minimum distance of 5000 m.
         */
        private const val INTERVAL = 15 * 60 * 1000L
        private const val DISTANCE = 5000f
        private val PERMISSIONS = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        /**
         * One shared tracker. getInstance sets its context again on every call.
         */
        private val tracker = LocationTracker()

        @JvmField
        val companion = this

        /** The stored city, loaded from the settings on first use. */
        @JvmStatic
        val cityLiveData: MutableLiveData<City?> by lazy {
            // Loaded on first access. Later changes come through saveAddress.
            MutableLiveData(Setting.loadSetting().city)
        }

        /** The stored city under the name the prayer tab uses. */
        val instance get() = cityLiveData

        @JvmOverloads
        fun getInstance(context: Context = AppDatabase.instance.context): LocationTracker {
            // The application context is kept when available, so the tracker holds no activity.
            tracker.context = context.applicationContext ?: context
            return tracker
        }
    }
}
