/*
 * Works the settings tab's controls and then reads Setting.loadSetting(). The setting getter calls
 * it again on every access, so each assert sees what is stored at that moment. settings() starts
 * home on the settings tab, flip() clicks the switch inside a settings row and runs the looper,
 * and tapItem() lays out a settings list before clicking one of its rows. readerItem() builds a
 * new reader for category 27 on each call and returns the binding of its first page, which shows
 * the reader under the settings in force right then. Launcher.leave() runs after every test.
 */
package com.dorrano.hisnulmuslim

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding.AbstractPrayerAthanBinding
import app.binding.IxrotixItemBinding
import app.binding.ThemeItemBindingImpl
import app.data.AppDatabase
import app.data.LocationTracker
import app.data.ObjectSaveTransaction
import app.prayer.settings.AthanListFragment
import app.prayer.settings.PrayerMethodFragment
import com.dorrano.hisnulmuslim.modules.ixrotix.ui.supplicationlist.IxrotixListActivity
import com.dorrano.hisnulmuslim.modules.settings.entity.Setting
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.slider.Slider
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import androidx.databinding.DataBindingUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val setting get() = Setting.loadSetting()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun leave() = Launcher.leave()

    private fun settings() = Launcher.startOnTab(R.id.navigation_settings)

    /**
     * Every settings row holds its own SwitchMaterial under the shared id switch_button, so the
     * row id picks which switch is found.
     */
    private fun switch(home: Activity, row: Int) = home.findViewById<View>(row).findViewById<SwitchMaterial>(R.id.switch_button)

    private fun flip(home: Activity, row: Int) {
        switch(home, row).performClick()
        idle()
    }

    /** Taps the item at the position of a list that the settings show. */
    private fun tapItem(home: Activity, list: Int, position: Int) {
        val view = home.findViewById<RecyclerView>(list)
        // The list is laid out first so that a view holder exists for the position; otherwise the
        // lookup can return null and the !! fails.
        Launcher.layOut(view)
        view.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /** The first supplication of category 27, as the reader shows it. */
    private fun readerItem(): IxrotixItemBinding {
        val intent = Intent(app, IxrotixListActivity::class.java).putExtra("CATEGORY_ID", 27L).putExtra("SECTION_ID", 1L)
        val reader = Robolectric.buildActivity(IxrotixListActivity::class.java, intent).setup().get()
        val pages = reader.findViewById<ViewPager2>(R.id.supplications_pager).getChildAt(0) as RecyclerView
        // getBinding returns the binding attached to the page's root view, giving typed access to
        // its text views.
        return DataBindingUtil.getBinding(pages.findViewHolderForAdapterPosition(0)!!.itemView)!!
    }

    @Test
    fun switchesStoreTheirSettingsAndTheReaderShowsTheDigitsAndVocalization() {
        val home = settings()
        // By default the title is vocalized and the position counter uses Arabic-Indic digits,
        // showing the first of three.
        assertEquals("سُبْحَانَ اللهِ وَبِحَمْدِهِ", readerItem().mTitleText.text.toString())
        assertEquals("١ / ٣", readerItem().mCategoryText.text.toString())
        // Flipping the six switches inverts their defaults. Vocalization and the four reading
        // options turn off, and English numbers turn on.
        for (row in listOf(R.id.settings_text_vocalized, R.id.settings_english_numbers, R.id.settings_reading_auto_scroll,
                R.id.settings_reading_sound, R.id.settings_reading_vibrate, R.id.settings_reading_screen_on)) flip(home, row)
        assertFalse(setting.isTextVocalized)
        assertTrue(setting.isEnglishNumbers)
        assertFalse(setting.isReadingAutoScroll || setting.isReadingSound || setting.isReadingVibrate || setting.isReadingScreenOn)
        // A reader built after the flips shows the title without its vowel marks and the counter
        // in Western digits.
        assertEquals("سبحان الله وبحمده", readerItem().mTitleText.text.toString())
        assertEquals("1 / 3", readerItem().mCategoryText.text.toString())
    }

    @Test
    fun fontAndTextSizeReachTheReader() {
        val home = settings()
        // This view comes from a reader built before any change, so its size is the base for the
        // ratios checked below.
        val before = readerItem().mCountText
        tapItem(home, R.id.settings_font_list, 1)
        // The second row of the font list stores the face with id 2.
        assertEquals(2L, setting.fontFace!!.id)
        // Dragging the size slider to its end, 200%.
        val slider = home.findViewById<Slider>(R.id.settings_text_percent)
        // Down, move and up all share one timestamp. The touch goes down at the middle of the
        // slider, moves to the right edge and is lifted there, so the thumb ends at the maximum.
        val time = SystemClock.uptimeMillis()
        val y = slider.height / 2f
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to slider.width / 2f, MotionEvent.ACTION_MOVE to slider.width.toFloat(), MotionEvent.ACTION_UP to slider.width.toFloat())) {
            slider.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
        // Advancing the looper by 100 ms lets any delayed handling of the drag run before the
        // stored percent is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        assertEquals(200, setting.textPercent)
        // The second face is drawn at 90%, and the text at 200%.
        assertEquals(before.textSize * 0.9f * 2f, readerItem().mCountText.textSize, 0.5f)
        // With no face stored, the text takes the size alone.
        AppDatabase.getRealm().executeTransaction(ObjectSaveTransaction(setting.apply { fontFace = null }))
        // With the face cleared in a Realm transaction, only the percent applies. For example, a
        // 20 px base becomes 36 px with the second face and 40 px with no face.
        assertEquals(before.textSize * 2f, readerItem().mCountText.textSize, 0.5f)
    }

    @Test
    fun colourRestartsInTheNewThemeAndTheModeIsApplied() {
        val home = settings()
        // The app follows the system, which is in light mode: the swatches show the light colours.
        val blue = home.findViewById<RecyclerView>(R.id.settings_color_list).findViewHolderForAdapterPosition(1)!!.itemView
        // The second swatch's background is a ColorDrawable holding exactly this light-mode blue.
        assertEquals(Color.parseColor("#1565C0"), (DataBindingUtil.getBinding<ThemeItemBindingImpl>(blue)!!.selectedIcon.background as ColorDrawable).color)
        // Tapping the swatch stores the theme "Blue" and finishes home. Launcher.follow returns
        // the new activity that replaces it.
        tapItem(home, R.id.settings_color_list, 1)
        assertEquals("Blue", setting.theme!!.code)
        assertTrue(home.isFinishing)
        val restarted = Launcher.follow(home)
        assertNotEquals(home, restarted)
        // The new activity runs with the Blue theme and reopens on the settings tab.
        assertEquals(R.style.AppTheme_Blue, shadowOf(restarted).callGetThemeResId())
        assertEquals(R.id.navigation_settings, restarted.findViewById<BottomNavigationView>(R.id.home_nav).selectedItemId)
        // The third mode is the night: the app's night mode follows at once.
        tapItem(restarted, R.id.settings_theme_list, 2)
        // The third mode row stores mode 3, and the app's default night mode is at once
        // MODE_NIGHT_YES.
        assertEquals(3, setting.mode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun prayerMethodFromTheListOrByCountryAndCustomAnglesThatParse() {
        Launcher.start()
        // A city in country SA is saved before home starts, so the prayer method can be chosen by
        // country.
        LocationTracker.getInstance(app).saveAddress(GivenGeocoder.address("الرياض", "SA", 24.7136, 46.6753))
        val home = settings()
        flip(home, R.id.settings_prayer_method_auto)
        home.findViewById<View>(R.id.settings_prayer_method).performClick()
        idle()
        // The method sheet's root view is the RecyclerView itself. It is laid out before its row
        // at position 6 is clicked, which stores method id 6.
        val methods = Launcher.fragments(home).filterIsInstance<PrayerMethodFragment>().single().requireView() as RecyclerView
        Launcher.layOut(methods)
        methods.findViewHolderForAdapterPosition(6)!!.itemView.performClick()
        idle()
        assertEquals(6L, setting.prayerMethod!!.id)

        val fajr = home.findViewById<TextInputEditText>(R.id.setting_prayer_angles_fajr)
        // The field's container three levels up is visible once method 6 is chosen.
        assertEquals(View.VISIBLE, (fajr.parent.parent.parent as View).visibility)
        // Each value is typed into the field and then the field loses focus. "18.5" is stored.
        // "abc" does not parse as a number and leaves 18.5 in place.
        for (typed in listOf("18.5", "abc")) {
            fajr.requestFocus()
            fajr.setText(typed)
            fajr.clearFocus()
            idle()
            assertEquals(18.5, setting.prayerFajrAngle, 0.0)
        }

        flip(home, R.id.settings_prayer_method_auto)
        // Flipping the automatic switch again stores method 4 for the saved city.
        assertEquals(4L, setting.prayerMethod!!.id)
    }

    @Test
    fun athanPreviewPlaysUntilDismissedAndATapStoresIt() {
        val home = settings()
        home.findViewById<View>(R.id.settings_prayer_athan).performClick()
        idle()
        val sheet = Launcher.fragments(home).filterIsInstance<AthanListFragment>().single()
        val rows = sheet.requireView() as RecyclerView
        /** The row of the second athan, laid out and bound. */
        fun second(): View {
            Launcher.layOut(rows)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            return (0 until rows.childCount).map { rows.getChildAt(it) }
                    .single { DataBindingUtil.getBinding<AbstractPrayerAthanBinding>(it)!!.athan!!.id == 2L }
        }
        second().findViewById<View>(R.id.prayer_athan_item_play).performClick()
        idle()
        // The play button starts the sheet's media player.
        assertTrue(sheet.mediaPlayer!!.isPlaying)
        (second() as ViewGroup).getChildAt(0).performClick()
        idle()
        assertEquals(2L, setting.prayerAthan!!.id)
        assertNull(sheet.mediaPlayer)
    }

    @Test
    fun resetAfterConfirmingRestoresTheDefaultsOnTheSettingsTab() {
        val home = settings()
        flip(home, R.id.settings_english_numbers)
        flip(home, R.id.settings_text_vocalized)
        // Reset first asks in an AlertDialog. Confirming stores the values of a new Setting() and
        // theme id 1, and home restarts on the settings tab.
        shadowOf(home).clickMenuItem(R.id.settings_menu_reset)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(Setting().isEnglishNumbers, setting.isEnglishNumbers)
        assertEquals(Setting().isTextVocalized, setting.isTextVocalized)
        assertEquals(1L, setting.theme!!.id)
        val restarted = Launcher.follow(home)
        assertEquals(R.id.navigation_settings, restarted.findViewById<BottomNavigationView>(R.id.home_nav).selectedItemId)
    }

    @Test
    fun linkRowsSendTheirIntents() {
        val home = settings()
        // Each click is followed by nextStartedActivity, which takes the next started intent. The
        // list therefore keeps the four intents in the order they were clicked.
        val sent = listOf(R.id.settings_facebook, R.id.settings_google_play, R.id.settings_share, R.id.settings_email).map {
            home.findViewById<View>(it).performClick()
            shadowOf(app).nextStartedActivity
        }
        assertEquals(Intent.ACTION_VIEW, sent[0].action)
        assertEquals(app.getString(R.string.facebook_page_url), sent[0].dataString)
        // The store link is built from the developer name string.
        assertEquals("https://play.google.com/store/apps/developer?id=" + app.getString(R.string.dorrano_developer_name), sent[1].dataString)
        // Share and email each start a chooser, and the intent they wrap is found in EXTRA_INTENT.
        val share = sent[2].getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(app.getString(R.string.play_app_url)))
        val mail = sent[3].getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto:" + app.getString(R.string.dorrano_email), mail.dataString)
    }
}
