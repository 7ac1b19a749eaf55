/*
 * Turns the saved display mode into an AppCompatDelegate night mode and builds the mode choices
 * shown to the user. Both methods read the Setting row with id 1 from Realm and share one
 * numbering: buildThemeItems numbers items from 1 in list order and leaves out the auto item below
 * API 29. resolveMode decodes the saved number against that list's size.
 */
package app.data;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;

import com.dorrano.hisnulmuslim.R;
import com.dorrano.hisnulmuslim.modules.settings.entity.Setting;

import app.prayer.settings.ModeModel;
import app.util.AppUtils;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the saved night mode setting to an AppCompatDelegate night mode,
 * based on the selectable mode items (Auto, Light, Dark).
 */
public final class NightModeUtils {

    /**
     * Example: with three items, a saved 2 means Light and gives MODE_NIGHT_NO. Below API 29 only
     * two items exist, so a saved 2 means Dark and gives MODE_NIGHT_YES. Any value other than 1 or
     * 2 gives MODE_NIGHT_YES.
     */
    public static final int resolveMode(final Context context) {
        final List<ModeModel> list = buildThemeItems(context);
        final Realm realm = AppDatabase.getRealm();
        final RealmModel found = (RealmModel) AppUtils.findFirstByLong(1L,
                AppUtils.createRealmQuery(realm, realm, Setting.class, "this.where(T::class.java)"), "id");
        final Setting setting = (Setting) (found != null ? AppDatabase.getRealm().copyFromRealm(found) : null);
        final int mode = setting.getMode();

        // The saved value is a 1-based index into the mode items; the "auto" item only exists when there are 3
        return mode == 1
                ? (list.size() == 3 ? AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM : AppCompatDelegate.MODE_NIGHT_NO)
                : mode == 2
                        ? (list.size() == 3 ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES)
                        : AppCompatDelegate.MODE_NIGHT_YES;
    }

    public static final List<ModeModel> buildThemeItems(final Context context) {
        final ArrayList<ModeModel> list = new ArrayList<>();
        final Integer[] icons = {R.drawable.ic_brightness_auto, R.drawable.ic_sun, R.drawable.ic_night};
        // Ids come from list.size() + 1 rather than from index, so leaving out the auto item
        // shifts Light to 1 and Dark to 2.
        for (int index = 0; index < icons.length; index++) {
            final int iconRes = icons[index].intValue();
            // The "auto" item is only offered from API 29
            if (index != 0 || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                final Drawable drawable = context.getDrawable(iconRes);
                final Realm realm = AppDatabase.getRealm();
                // The Setting is read again for each included item; the item whose id equals the
                // saved mode is marked selected.
                final RealmModel found = (RealmModel) AppUtils.findFirstByLong(1L,
                        AppUtils.createRealmQuery(realm, realm, Setting.class, "this.where(T::class.java)"), "id");
                final Setting setting = (Setting) (found != null ? AppDatabase.getRealm().copyFromRealm(found) : null);
                final ModeModel modeModel = new ModeModel(
                        list.size() + 1,
                        list.size() + 1 == setting.getMode(),
                        drawable);
                list.add(modeModel);
            }
        }
        return list;
    }
}
