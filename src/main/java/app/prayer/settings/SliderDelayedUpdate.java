/*
 * A delayed task posted by SliderChangeListener that writes the slider's value, truncated to an
 * int, into textPercent.
 */
package app.prayer.settings;

import com.google.android.material.slider.Slider;


public final class SliderDelayedUpdate implements Runnable {
    public final SliderChangeListener listener;
    public final Slider slider;

    public SliderDelayedUpdate(SliderChangeListener sliderChangeListener, Slider slider) {
        this.listener = sliderChangeListener;
        this.slider = slider;
    }

    @Override
    public final void run() {
        // The slider value is read when the task runs, not when it was posted.
        this.listener.fragment.updateSetting(TextPercentProperty.INSTANCE, (int) this.slider.getValue());
    }
}
