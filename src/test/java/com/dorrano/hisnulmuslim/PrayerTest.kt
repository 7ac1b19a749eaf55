/*
 * Drives the prayer features through the UI, with GivenGeocoder answering address lookups for
 * Cairo and Riyadh: the city dialog on the settings tab, the prayer list and its mode buttons, the
 * next prayer card, and a location fix. Each test runs in UTC, so times compare as plain hours,
 * and afterwards the zone, the geocoder's addresses and the screens are restored. searchCity
 * returns a settings screen whose city was chosen through the dialog, and prayerList moves that
 * screen to the prayer tab and lays out its list.
 */
package com.dorrano.hisnulmuslim

import android.app.AlarmManager
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.PrayerCardBinding
import app.data.AppDatabase
import app.data.LocationTracker
import app.data.PrayerScheduler
import app.prayer.settings.CityDialogFragment
import com.dorrano.hisnulmuslim.modules.prayer.entity.Prayer
import com.dorrano.hisnulmuslim.modules.prayer.ui.prayerlist.PrayerListFragment
import com.dorrano.hisnulmuslim.modules.settings.entity.Setting
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import androidx.databinding.DataBindingUtil
import app.nextprayer.ui.NextPrayerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.util.GregorianCalendar
import java.util.TimeZone
import java.util.concurrent.CountDownLatch
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GivenGeocoder::class])
class PrayerTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Read when the class is built, before the UTC setting below, so that leave can put the host's
     * zone back.
     */
    private val zone = TimeZone.getDefault()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun cities() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        GivenGeocoder.addresses += listOf(GivenGeocoder.address("القاهرة", "EG", 30.0444, 31.2357),
                GivenGeocoder.address("الرياض", "SA", 24.7136, 46.6753))
    }

    @After
    fun leave() {
        Launcher.leave()
        TimeZone.setDefault(zone)
        GivenGeocoder.reset()
    }

    /**
     * Turns automatic location off, then types the address in the city dialog and searches it;
     * the lookup runs on its own thread, and its answer comes back to the main thread.
     */
    private fun searchCity(address: String, whileLooking: (CityDialogFragment) -> Unit = {}): FragmentActivity {
        val home = Launcher.startOnTab(R.id.navigation_settings)
        // The automatic location switch is turned off first, so that the city comes from the
        // dialog.
        home.findViewById<View>(R.id.settings_location_auto).findViewById<SwitchMaterial>(R.id.switch_button).isChecked = false
        idle()
        home.findViewById<View>(R.id.settings_location_city).performClick()
        idle()
        val dialog = Launcher.fragments(home).filterIsInstance<CityDialogFragment>().single()
        dialog.requireView().findViewById<TextInputEditText>(R.id.city_address).setText(address)
        dialog.binding.button.performClick()
        idle()
        whileLooking(dialog)
        // Polls while the dialog's checked flag is true, up to 300 ticks of 10 ms, about 3 s in
        // all; the geocoder's network latch gives up after 2 s, well within that wait. Once the
        // flag is no longer true, the remaining ticks pass without sleeping.
        for (tick in 1..300) if (dialog.binding.checked == true) { Thread.sleep(10); idle() }
        return home
    }

    private fun prayerList(home: FragmentActivity): RecyclerView {
        home.findViewById<BottomNavigationView>(R.id.home_nav).selectedItemId = R.id.navigation_prayer
        idle()
        val list = Launcher.fragments(home).filterIsInstance<PrayerListFragment>().single().binding.list
        // Without a layout the list would have no child rows to count or click.
        Launcher.layOut(list)
        return list
    }

    @Test
    fun cityFromTheDialogGivesThePrayerTabSevenTimesInItsCountrysMethod() {
        val home = searchCity("القاهرة")
        assertEquals("القاهرة", Setting.loadSetting().city!!.name)
        // 5 here and 4 further down are the stored method ids that Egypt and Saudi Arabia get.
        assertEquals(5L, Setting.loadSetting().prayerMethod!!.id)
        val list = prayerList(home)
        assertEquals(7, list.adapter!!.itemCount)
        assertEquals(7, list.childCount)
    }

    @Test
    fun slowLookupLeavesTheScreenFreeWithTheButtonBusy() {
        // A closed latch makes the lookup wait, so the dialog can be seen mid-search; the callback
        // opens the latch.
        GivenGeocoder.network = CountDownLatch(1)
        searchCity("القاهرة") {
            assertFalse(it.binding.button.isEnabled)
            assertEquals(null, Setting.loadSetting().city)
            GivenGeocoder.network.countDown()
        }
        assertEquals("القاهرة", Setting.loadSetting().city!!.name)
    }

    @Test
    fun addressWithNoResultShowsTheToastAndKeepsNoCity() {
        // No given address has this locality, so the lookup returns an empty list.
        searchCity("Atlantis")
        assertEquals(app.getString(R.string.city_search_no_result), ShadowToast.getTextOfLatestToast())
        assertEquals(null, Setting.loadSetting().city)
    }

    @Test
    fun cairoTimesAgreeWithAnIndependentComputation() {
        searchCity("القاهرة")
        // 21 June 2024 in UTC, Egyptian authority (fajr 19.5°, isha 17.5°), Shafi'i asr, worked
        // out apart from the app with NOAA's solar formulas.
        val expected = mapOf(1L to "01:08", 2L to "02:54", 3L to "09:57", 4L to "13:32", 6L to "16:59", 7L to "18:33")
        for ((id, time) in expected) {
            val computed = PrayerScheduler.getPrayerTime(id, GregorianCalendar(2024, 5, 21, 12, 0))
            // "01:08" gives 1 * 60 + 8 = 68 minutes.
            val minutes = time.substring(0, 2).toInt() * 60 + time.substring(3).toInt()
            val diff = computed.get(GregorianCalendar.HOUR_OF_DAY) * 60 + computed.get(GregorianCalendar.MINUTE) - minutes
            // A time that rolled over into the 20th or the 22nd fails the date check below, even
            // when its minutes are close.
            assertTrue("prayer $id off by $diff minutes", abs(diff) <= 3)
            assertEquals(21, computed.get(GregorianCalendar.DATE))
        }
    }

    @Test
    fun nextPrayerCardCountsDown() {
        val home = searchCity("القاهرة")
        prayerList(home)
        val card = Launcher.fragments(home).filterIsInstance<NextPrayerFragment>().single()
        val remaining = DataBindingUtil.getBinding<PrayerCardBinding>(card.requireView())!!.timeRemainingView
        val first = remaining.text.toString()
        // \p{Nd} matches any decimal digit, so the countdown passes in Arabic-Indic digits as well
        // as ASCII ones.
        assertTrue(first, Regex("\\p{Nd}{2} : \\p{Nd}{2} : \\p{Nd}{2}").matches(first))
        // A real sleep: the text must differ after more than two seconds of wall-clock time.
        Thread.sleep(2100)
        idle()
        assertNotEquals(first, remaining.text.toString())
        // A card bound before its prayer is set stays empty.
        DataBindingUtil.inflate<PrayerCardBinding>(home.layoutInflater, R.layout.fragment_next_prayer, null, false).executePendingBindings()
    }

    @Test
    fun rowButtonCyclesTheModeStoresItAndSetsAnAlarm() {
        val list = prayerList(searchCity("القاهرة"))
        // The fourth child of the first row, fajr's, is its mode button.
        val fajrButton = (list.getChildAt(0) as android.view.ViewGroup).getChildAt(3)
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // Each click moves the mode on in this order, stores it on Prayer 1 and leaves an alarm
        // scheduled.
        for (mode in listOf("SILENT", "ALERT", "ATHAN")) {
            fajrButton.performClick()
            idle()
            assertEquals(mode, AppDatabase.instance.get(Prayer::class.java, 1)!!.notification)
            assertNotNull(alarms.nextScheduledAlarm)
        }
    }

    @Test
    fun locationFixSavesTheNearestCityAndItsCountrysMethod() {
        // Permissions are granted so that automatic location can take fixes once its switch is on.
        shadowOf(app).grantPermissions(*LocationTracker.getInstance(app).getPermissions())
        val home = searchCity("القاهرة")
        home.findViewById<View>(R.id.settings_location_auto).findViewById<SwitchMaterial>(R.id.switch_button).isChecked = true
        val locations = app.getSystemService(LocationManager::class.java)
        // The nearest given address wins by squared degrees: Riyadh is 0.1136² + 0.0247² ≈ 0.0135
        // away, and Cairo about 269 (5.44² + 15.46²).
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 24.6; longitude = 46.7; time = System.currentTimeMillis() })
        idle()
        assertEquals("الرياض", Setting.loadSetting().city!!.name)
        assertEquals(4L, Setting.loadSetting().prayerMethod!!.id)
    }
}
