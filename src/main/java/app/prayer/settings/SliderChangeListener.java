/*
 * Saves the text size slider only when the user lifts their finger, and only when its whole-number
 * value differs from the stored textPercent.
 */
package app.prayer.settings;

import android.os.Handler;

import com.google.android.material.slider.Slider;
import com.dorrano.hisnulmuslim.modules.settings.ui.SettingsFragment;


import kotlin.jvm.internal.Intrinsics;

public final class SliderChangeListener implements Slider.OnSliderTouchListener {
    public final SettingsFragment fragment;

    public SliderChangeListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public void onStartTrackingTouch(Slider slider) {
        Intrinsics.checkNotNullParameter(slider, "slider");
    }

    @Override
    public void onStopTrackingTouch(Slider slider) {
        Intrinsics.checkNotNullParameter(slider, "slider");
        // The cast truncates, so 120.7 becomes 120, and with textPercent at 120 nothing is saved.
        if (((int) slider.getValue()) != SettingsFragment.getSetting(this.fragment).getTextPercent()) {
            // A no-argument Handler uses the calling thread's Looper; SliderDelayedUpdate does the
            // save 50 ms later.
            new Handler().postDelayed(new SliderDelayedUpdate(this, slider), 50);
        }
    }
}
