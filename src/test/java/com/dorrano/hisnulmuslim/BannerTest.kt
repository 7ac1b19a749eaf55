/*
 * Drives the app's banner under Robolectric: each test sets the device state it needs, such as a
 * denied permission, location off, no network or a stored Review, then starts the app through
 * Launcher and reads the banner that BannerFragment shows. start asks the fragment's view model to
 * sync its banner and runs the looper. shown reads the text of the banner's first child, and press
 * clicks a button in its second; each is followed by settle, so that posted work has run before
 * anything is checked.
 */
package com.dorrano.hisnulmuslim

import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.data.AppDatabase
import app.data.ObjectSaveTransaction
import app.data.LocationTracker
import com.dorrano.hisnulmuslim.core.entity.Review
import com.dorrano.hisnulmuslim.modules.banner.ui.BannerFragment
import com.gun0912.tedpermission.TedPermissionActivity
import com.sergivonavi.materialbanner.Banner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class BannerTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val permissions get() = LocationTracker.getInstance(app).getPermissions()
    private lateinit var home: FragmentActivity
    /**
     * Runs main-looper work due within one second of simulated time, so posts delayed by up to a
     * second run too, not only those due now.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @After
    fun leave() = Launcher.leave()

    /**
     * Starts the app and returns its banner. The banner shown lasts as long as the process, and
     * each test is a new start: it is worked out again, as the first banner of a process is.
     */
    private fun start(): Banner {
        home = Launcher.start() as FragmentActivity
        // single() fails the test unless exactly one BannerFragment is shown, nested ones
        // included.
        val fragment = Launcher.fragments(home).filterIsInstance<BannerFragment>().single()
        fragment.viewModel.syncActiveBanner()
        settle()
        return fragment.requireView().findViewById(R.id.banner)
    }

    /**
     * Null stands for no banner, so a hidden banner's old text is never read.
     */
    private fun shown(banner: Banner) = if (banner.visibility == View.VISIBLE) (banner.getChildAt(0) as TextView).text.toString() else null

    /**
     * The banner's second child holds its two buttons: index 1 is the positive one and index 0 the
     * negative one.
     */
    private fun press(banner: Banner, positive: Boolean) {
        (banner.getChildAt(1) as ViewGroup).getChildAt(if (positive) 1 else 0).performClick()
        settle()
    }

    /**
     * The Review record with id 1 holds when the rating banner is next due; a date in the past
     * makes it due at once.
     */
    private fun storeReview(nextPrompt: Date?) = AppDatabase.getRealm().executeTransaction(ObjectSaveTransaction(Review(1L).apply { nextPromptDate = nextPrompt }))

    @Test
    fun permissionBannerShowsWhileDeniedAndGoesOnceGrantedThroughItsButton() {
        val banner = start()
        assertEquals(app.getString(R.string.permission_request_body), shown(banner))
        press(banner, true)
        val asking = Launcher.follow(home)
        assertTrue(asking is TedPermissionActivity)
        // The host grants first, so when the app rechecks after the result it finds the
        // permissions given.
        shadowOf(app).grantPermissions(*permissions)
        asking.onRequestPermissionsResult(1, permissions, IntArray(2) { PackageManager.PERMISSION_GRANTED })
        settle()
        assertNull(shown(banner))
        // The next banner slides back in to the margin that the banner had.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        Launcher.fragments(home).filterIsInstance<BannerFragment>().single().viewModel.syncActiveBanner()
        settle()
        assertEquals(app.getString(R.string.location_request_body), shown(banner))
        assertEquals(0, (banner.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin)
    }

    @Test
    fun aPressAfterADenialOpensTheAppSettingsPage() {
        val banner = start()
        press(banner, true)
        // Denying leaves the permission banner up, and its button then opens the system's page for
        // this app instead of asking again.
        Launcher.follow(home).onRequestPermissionsResult(1, permissions, IntArray(2) { PackageManager.PERMISSION_DENIED })
        settle()
        assertEquals(app.getString(R.string.permission_request_body), shown(banner))
        press(banner, true)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun locationOffShowsTheLocationBannerBeforeAnyOther() {
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        assertEquals(app.getString(R.string.location_request_body), shown(start()))
    }

    @Test
    fun noNetworkWithoutACityShowsTheConnectivityBanner() {
        shadowOf(app).grantPermissions(*permissions)
        // With the permissions given, no active network and no city saved yet, the connectivity
        // banner is the one shown.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertEquals(app.getString(R.string.network_request_body), shown(start()))
    }

    @Test
    fun ratingBannerShowsOnceDueAndLaterPutsItOffTwoDays() {
        shadowOf(app).grantPermissions(*permissions)
        // The first start writes its own Review with a later date, as the last test shows; storing
        // one a second in the past afterwards overrides it, so the next start finds the rating
        // due.
        Launcher.start()
        storeReview(Date(System.currentTimeMillis() - 1000))
        val banner = start()
        assertEquals(app.getString(R.string.rating_request_body), shown(banner))
        // The negative button puts the prompt off and hides the banner.
        press(banner, false)
        assertNull(shown(banner))
        val twoDaysOn = Calendar.getInstance().apply { add(Calendar.DATE, 2) }.timeInMillis
        // Allows five seconds between the date the app stored and the one worked out here.
        assertEquals(twoDaysOn.toDouble(), AppDatabase.instance.get(Review::class.java, 1)!!.nextPromptDate!!.time.toDouble(), 5000.0)
    }

    @Test
    fun firstLookAtTheReviewPutsItOffInsteadOfShowing() {
        shadowOf(app).grantPermissions(*permissions)
        assertNull(shown(start()))
        assertTrue(AppDatabase.instance.get(Review::class.java, 1)!!.nextPromptDate!!.after(Date()))
    }
}
