/*
 * Opens the counter tab through Launcher, taps the counter in the toolbar three times, then resets
 * it from the options menu, reading the count from the toolbar's title text.
 */
package com.dorrano.hisnulmuslim

import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.binding.TitleToolbarBinding
import com.dorrano.hisnulmuslim.modules.sebha.ui.SebhaFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CounterTest {
    @Test
    fun threeTapsCountThreeAndResetGoesBackToZero() {
        val home = Launcher.startOnTab(R.id.navigation_counter)
        val sebha = Launcher.fragments(home).filterIsInstance<SebhaFragment>().single()
        val counter = DataBindingUtil.getBinding<TitleToolbarBinding>(sebha.requireView())!!.titleText
        repeat(3) {
            counter.performClick()
            // Runs the main looper after each tap, so any posted update lands before the next tap.
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("3", counter.text.toString())
        shadowOf(home).clickMenuItem(R.id.settings_menu_reset)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("0", counter.text.toString())
    }
}
