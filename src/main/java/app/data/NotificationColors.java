/*
 * Picks a notification color from the theme stored in the Setting row with id 1. It takes the
 * theme's light or dark color string according to the resolved night mode and parses it with
 * Color.parseColor.
 */
package app.data;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;

import androidx.appcompat.app.AppCompatDelegate;

import com.dorrano.hisnulmuslim.core.entity.Theme;
import com.dorrano.hisnulmuslim.modules.settings.entity.Setting;

import app.util.AppUtils;

import io.realm.Realm;
import io.realm.RealmModel;

/**
 * Returns the saved theme's color for the current day/night mode.
 */
public final class NotificationColors {

    public static final int getThemeColor(final Context context) {
        final Realm realm = AppDatabase.getRealm();
        final RealmModel found = (RealmModel) AppUtils.findFirstByLong(1L,
                AppUtils.createRealmQuery(realm, realm, Setting.class, "this.where(T::class.java)"), "id");
        final Setting setting = (Setting) (found != null ? AppDatabase.getRealm().copyFromRealm(found) : null);
        final Theme theme = setting.getTheme();
        // Color.parseColor throws IllegalArgumentException if the color string is not a recognized
        // color.
        return Color.parseColor(resolveThemeColorName(context, theme));
    }

    public static final String resolveThemeColorName(final Context context, final Theme theme) {
        final int mode = NightModeUtils.resolveMode(context);
        // Only the follow-system mode reads the device configuration. MODE_NIGHT_YES gives the
        // dark color, and MODE_NIGHT_NO or any other value gives the light color.
        if (mode != AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
            if (mode == AppCompatDelegate.MODE_NIGHT_NO || mode != AppCompatDelegate.MODE_NIGHT_YES) {
                return theme.getLightColor();
            }
        } else {
            final Resources resources = context.getResources();
            // Night bits of the system ui mode: only 32, night yes, gives the dark color
            final int type = resources.getConfiguration().uiMode & 0x30;
            if (type != 32) {
                return theme.getLightColor();
            }
        }
        return theme.getDarkColor();
    }
}
