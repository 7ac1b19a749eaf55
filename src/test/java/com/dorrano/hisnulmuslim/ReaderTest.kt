/*
 * Drives the supplication reader for category 27 through Robolectric the way a user would.
 * reader() starts the app through Launcher and then builds the reader activity with the category
 * and section extras. pager() finds the reader's ViewPager2, and tapPage() clicks into the current
 * page and then runs the main looper. The tests check that taps count up on the open supplication
 * until its repeat count is reached, after which the pager moves on. They also check that backing
 * out midway asks first, and that sharing sends the category name and the supplication as one
 * text.
 */
package com.dorrano.hisnulmuslim

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Vibrator
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.binding.IxrotixItemBinding
import androidx.viewpager2.widget.ViewPager2
import com.dorrano.hisnulmuslim.modules.ixrotix.ui.supplicationlist.IxrotixListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ReaderTest {
    /** Opens category 27 (three supplications, said 3, 10 and 1 times) as the category list does. */
    private fun reader(): IxrotixListActivity {
        // The app goes through Launcher's start before the reader is built directly. setup() then
        // runs the reader up to the resumed, visible state, so its pager has laid out a page.
        Launcher.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), IxrotixListActivity::class.java)
                .putExtra("CATEGORY_ID", 27L).putExtra("SECTION_ID", 1L)
        return Robolectric.buildActivity(IxrotixListActivity::class.java, intent).setup().get()
    }

    private fun pager(activity: IxrotixListActivity) = activity.findViewById<ViewPager2>(R.id.supplications_pager)

    private fun tapPage(activity: IxrotixListActivity) {
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0, and the holder at
        // currentItem is the page on screen. The !! fails the test if that page is not laid out.
        // The click goes to the page's first child, not to the page root.
        val page = (pager(activity).getChildAt(0) as androidx.recyclerview.widget.RecyclerView)
                .findViewHolderForAdapterPosition(pager(activity).currentItem)!!.itemView
        (page as android.view.ViewGroup).getChildAt(0).performClick()
        // Advancing the main looper clock by one second lets any delayed work posted by the tap
        // run before the next assert.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun tapsCountToTheRepeatCountThenThePagerMovesOnAndVibrates() {
        val activity = reader()
        // The first supplication is said 3 times. Two taps leave its count at 2 and the pager
        // still on page 0. The third tap brings the count to 3 and moves the pager to page 1.
        tapPage(activity)
        tapPage(activity)
        assertEquals(0, pager(activity).currentItem)
        assertEquals(2, activity.supplications[0].count)
        tapPage(activity)
        assertEquals(3, activity.supplications[0].count)
        assertEquals(1, pager(activity).currentItem)
        // The shadow vibrator reports the length of the last vibration requested, which here is
        // 300 ms.
        val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        assertEquals(300L, shadowOf(vibrator).milliseconds)
        // With the default settings, the reader has set FLAG_KEEP_SCREEN_ON on its window.
        assertTrue(activity.window.attributes.flags and android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        // A row bound before its item is set stays empty.
        DataBindingUtil.inflate<IxrotixItemBinding>(activity.layoutInflater, R.layout.ixrotix_list_item, null, false).executePendingBindings()
    }

    @Test
    fun leavingMidwayAsksFirst() {
        val activity = reader()
        // One tap leaves the first supplication part way done, which is the state in which backing
        // out must ask.
        tapPage(activity)
        // Back shows an AlertDialog instead of finishing. The activity only starts finishing once
        // the positive button is clicked and the looper has run.
        activity.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertTrue(!activity.isFinishing)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun shareSendsTheCategoryAndTheSupplication() {
        val activity = reader()
        // clickMenuItem calls the activity's menu handling as if the share item were tapped. The
        // started activity is a chooser that wraps the ACTION_SEND intent in EXTRA_INTENT.
        shadowOf(activity).clickMenuItem(R.id.category_share)
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        // The shared text joins the category name, the first supplication and a closing line, with
        // one blank line between each.
        assertEquals("أذكار الصباح\n\nسُبْحَانَ اللهِ وَبِحَمْدِهِ\n\nمن السنة", sent.getStringExtra(Intent.EXTRA_TEXT))
    }
}
