package app.prayer.settings;

import com.google.android.material.slider.Slider;
import com.dorrano.hisnulmuslim.modules.settings.ui.SettingsFragment;

import kotlin.reflect.KMutableProperty1;

/**
 * Stores the slider value as the text percent once the delay set by SliderChangeListener has
 * passed.
 */
public final class SliderDelayedUpdate implements Runnable {
    public final SliderChangeListener listener;
    public final Slider slider;

    public SliderDelayedUpdate(SliderChangeListener sliderChangeListener, Slider slider) {
        this.listener = sliderChangeListener;
        this.slider = slider;
    }

    @Override
    public final void run() {
        SettingsFragment fragment = this.listener.fragment;
        KMutableProperty1 property = TextPercentProperty.INSTANCE;
        // The float value is truncated, so 99.9 is saved as 99.
        Integer num = Integer.valueOf((int) this.slider.getValue());
        int defaultId = SettingsFragment.DEFAULT_ID;
        fragment.updateSetting(property, num);
    }
}
