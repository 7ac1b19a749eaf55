package com.dorrano.hisnulmuslim

import app.data.AppDatabase
import app.data.LocationTracker
import app.data.ObjectSaveTransaction
import app.data.PrayerScheduler
import com.dorrano.hisnulmuslim.modules.prayer.entity.PrayerMethod
import com.dorrano.hisnulmuslim.modules.settings.entity.Setting
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.GregorianCalendar
import java.util.TimeZone

/** The calculator's rules that the prayer times rest on, through PrayerScheduler as the tab calls it. */
@RunWith(RobolectricTestRunner::class)
class PrayerRulesTest {
    private val zone = TimeZone.getDefault()

    @Before
    fun utc() = TimeZone.setDefault(TimeZone.getTimeZone("UTC"))

    @After
    fun restore() = TimeZone.setDefault(zone)

    private fun city(name: String, code: String, latitude: Double, longitude: Double) {
        Launcher.start()
        LocationTracker.getInstance(RuntimeEnvironment.getApplication()).saveAddress(GivenGeocoder.address(name, code, latitude, longitude))
    }

    /**
     * Angles default to 0.0, which only method 6 reads here.
     */
    private fun method(id: Long, fajrAngle: Double = 0.0, ishaAngle: Double = 0.0) {
        val setting = Setting.loadSetting()
        setting.prayerMethod = AppDatabase.instance.get(PrayerMethod::class.java, id)
        setting.prayerFajrAngle = fajrAngle
        setting.prayerIshaAngle = ishaAngle
        AppDatabase.getRealm().executeTransaction(ObjectSaveTransaction(setting))
    }

    /** Minutes of the day of each prayer, on 21 June 2024 unless another date is given. */
    private fun minutes(vararg ids: Long, date: GregorianCalendar = GregorianCalendar(2024, 5, 21, 12, 0)) = ids.map {
        val time = PrayerScheduler.getPrayerTime(it, date)
        // For example, 13:32 becomes 812.
        time.get(GregorianCalendar.HOUR_OF_DAY) * 60 + time.get(GregorianCalendar.MINUTE)
    }

    @Test
    fun methodParametersSetMaghribAndIsha() {
        city("الرياض", "SA", 24.7136, 46.6753)
        // Umm al-Qura, the method of the city's country: isha 90 minutes after maghrib, maghrib at sunset.
        val (sunset, maghrib, isha) = minutes(5, 6, 7)
        assertEquals(sunset, maghrib)
        assertEquals(90, isha - maghrib)
        // Tehran: maghrib when the sun is 4.5° down, a quarter of an hour or so after sunset.
        method(7)
        val (sunset7, maghrib7) = minutes(5, 6)
        // A tolerance of 4 minutes allows a difference of 13 to 21 minutes.
        assertEquals(17.0, (maghrib7 - sunset7).toDouble(), 4.0)
    }

    @Test
    fun customMethodTakesTheStoredFajrAndIshaAnglesAndKeepsMaghribAfterSunset() {
        city("القاهرة", "EG", 30.0444, 31.2357)
        method(2)
        val isna = minutes(1, 7)
        method(6, 15.0, 15.0)
        // With 15° for both angles, the custom times equal method 2's times.
        assertEquals(isna, minutes(1, 7))
        method(6, 12.0, 12.0)
        val (fajr, isha, sunset, maghrib) = minutes(1, 7, 5, 6)
        // A smaller angle is reached later before dawn and sooner after dusk, so fajr comes later
        // and isha earlier.
        assertEquals(true, fajr > isna[0] && isha < isna[1])
        // Maghrib keeps method 0's 4° below the horizon, some minutes after sunset.
        assertEquals(true, maghrib - sunset in 5..30)
    }

    @Test
    fun highLatitudeNightsBoundFajrAndIshaByHalfTheNight() {
        // At Oslo in June the sun never goes 18° down: fajr and isha meet at the middle of the night.
        city("أوسلو", "NO", 59.9139, 10.7522)
        method(3)
        val (fajr, sunrise, sunset, isha) = minutes(1, 2, 5, 7)
        // The night runs across midnight, so 24 hours are added to sunrise.
        val night = sunrise + 24 * 60 - sunset
        // The modulo handles fajr or isha on the other side of midnight from sunset or sunrise.
        assertEquals((night / 2).toDouble(), ((sunrise - fajr + 24 * 60) % (24 * 60)).toDouble(), 1.0)
        assertEquals((night / 2).toDouble(), ((isha - sunset + 24 * 60) % (24 * 60)).toDouble(), 1.0)
    }

    @Test
    fun daylightSavingTimeIsAddedOnlyOnTheDaysThatHaveIt() {
        TimeZone.setDefault(TimeZone.getTimeZone("Africa/Cairo"))
        city("القاهرة", "EG", 30.0444, 31.2357)
        // Dhuhr at Cairo is near 12:04 in January (UTC+2) and 12:57 in June (UTC+3).
        val (winter) = minutes(3, date = GregorianCalendar(2025, 0, 15, 12, 0))
        val (summer) = minutes(3)
        // Both readings must fall within 4 minutes of the expected time.
        assertEquals(12 * 60 + 4.0, winter.toDouble(), 4.0)
        assertEquals(12 * 60 + 57.0, summer.toDouble(), 4.0)
    }
}
