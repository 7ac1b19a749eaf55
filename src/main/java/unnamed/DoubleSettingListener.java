/*
 * Checks that text input parses as a double and, if it does, passes the number to a prayer angle
 * setting on the settings fragment. Kind 0 targets the Fajr angle and kind 1 the Isha angle.
 * Unparseable text is silently ignored.
 */
package unnamed;

import app.prayer.settings.PrayerFajrAngleProperty;
import app.prayer.settings.PrayerIshaAngleProperty;

import com.dorrano.hisnulmuslim.modules.settings.ui.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DoubleSettingListener extends Lambda<Unit> implements Function1<String, Unit> {
  public final Object fragment;

  public final int kind;

  @Override public final Unit invoke(String input) {
    switch(this.kind) {
    case 0: {
      String it = input;
      // Null input throws from the Kotlin null check before any parsing.
      Intrinsics.checkNotNullParameter(it, "it");
      boolean valid = false;
      // This parse only tests validity. For example, "18.5" parses and 18.5 goes to updateSetting,
      // while "abc" throws, is caught and leaves valid false.
      try {
        Double.parseDouble(it);
        valid = true;
      } catch(Exception ignored) {
      }
      if(valid) {
        ((SettingsFragment)this.fragment).updateSetting(PrayerFajrAngleProperty.INSTANCE, Double.parseDouble(it));
      }
    } return Unit.INSTANCE;
    case 1: {
      String it = input;
      Intrinsics.checkNotNullParameter(it, "it");
      boolean valid = false;
      try {
        Double.parseDouble(it);
        valid = true;
      } catch(Exception ignored) {
      }
      if(valid) {
        ((SettingsFragment)this.fragment).updateSetting(PrayerIshaAngleProperty.INSTANCE, Double.parseDouble(it));
      }
    } return Unit.INSTANCE;
    default: {
      // Any other kind throws a NullPointerException.
      throw null;
    }
    }
  }

  public DoubleSettingListener(int kind, Object fragment) {
    super(1);
    this.kind = kind;
    this.fragment = fragment;
  }
}
