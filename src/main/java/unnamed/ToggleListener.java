/*
 * Passes a switch's checked state to one boolean setting on the settings fragment, with the
 * setting chosen by kind 0 to 6. In order, these are vocalized text, English numbers, reading
 * auto-scroll, reading sound, reading vibrate, screen-on while reading and automatic prayer
 * method.
 */
package unnamed;

import app.prayer.settings.EnglishNumbersProperty;
import app.prayer.settings.PrayerMethodAutoProperty;
import app.prayer.settings.ReadingAutoScrollProperty;
import app.prayer.settings.ReadingScreenOnProperty;
import app.prayer.settings.ReadingSoundProperty;
import app.prayer.settings.ReadingVibrateProperty;
import app.prayer.settings.TextVocalizedProperty;

import android.widget.CompoundButton;

import com.dorrano.hisnulmuslim.modules.settings.ui.SettingsFragment;

public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
  public final int kind;

  @Override public final void onCheckedChanged(CompoundButton button, boolean on) {
    switch(this.kind) {
    case 0: {
      ((SettingsFragment)this.target).updateSetting(TextVocalizedProperty.INSTANCE, (Boolean)on);
    } return;
    case 1: {
      ((SettingsFragment)this.target).updateSetting(EnglishNumbersProperty.INSTANCE, (Boolean)on);
    } return;
    case 2: {
      ((SettingsFragment)this.target).updateSetting(ReadingAutoScrollProperty.INSTANCE, (Boolean)on);
    } return;
    case 3: {
      ((SettingsFragment)this.target).updateSetting(ReadingSoundProperty.INSTANCE, (Boolean)on);
    } return;
    case 4: {
      ((SettingsFragment)this.target).updateSetting(ReadingVibrateProperty.INSTANCE, (Boolean)on);
    } return;
    case 5: {
      ((SettingsFragment)this.target).updateSetting(ReadingScreenOnProperty.INSTANCE, (Boolean)on);
    } return;
    case 6: {
      ((SettingsFragment)this.target).updateSetting(PrayerMethodAutoProperty.INSTANCE, (Boolean)on);
      // The prayer method is refreshed only after the new auto-method value has been handed to
      // updateSetting.
      SettingsFragment.updatePrayerMethod((SettingsFragment)this.target);
    } return;
    default: {
      // Any kind outside 0 to 6 throws a NullPointerException.
      throw null;
    }
    }
  }

  public ToggleListener(int kind, Object target) {
    super();
    this.kind = kind;
    this.target = target;
  }

  /**
   * Fragment that receives the updates. It is cast to SettingsFragment on every change.
   */
  public final Object target;
}
