package com.dorrano.hisnulmuslim

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Robolectric's Geocoder serves addresses only to the one instance that a test reaches, and not
 * its lookup by name; the app makes a new Geocoder for each lookup. This one answers every
 * instance from the addresses given here: by name, the ones of that locality; by place, the
 * nearest.
 */
@Implements(Geocoder::class)
class GivenGeocoder {
    companion object {
        /**
         * These are shared by every Geocoder instance; reset clears them between tests.
         */
        val addresses = mutableListOf<Address>()
        /** A lookup by name waits until this opens, as one over a slow network does. */
        var network = CountDownLatch(0)

        /**
         * Only locality, country code and position are set; the lookups match on locality or
         * position alone.
         */
        fun address(locality: String, countryCode: String, latitude: Double, longitude: Double) = Address(Locale("ar")).also {
            it.locality = locality; it.countryCode = countryCode; it.latitude = latitude; it.longitude = longitude
        }

        /**
         * Robolectric calls this between tests, so neither addresses nor a closed latch carry over
         * to the next test.
         */
        @Resetter @JvmStatic fun reset() {
            addresses.clear()
            network = CountDownLatch(0)
        }
    }

    @Implementation
    fun getFromLocationName(name: String, max: Int): List<Address> {
        // The wait lasts at most two seconds; after that the lookup answers anyway.
        network.await(2, TimeUnit.SECONDS)
        return addresses.filter { it.locality == name }.take(max)
    }

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, max: Int): List<Address> =
            addresses.sortedBy { (it.latitude - latitude) * (it.latitude - latitude) + (it.longitude - longitude) * (it.longitude - longitude) }.take(max)
}
