/*
 * Callback run with a tapped theme position; it stores that theme and restarts the activity only
 * when the choice differs from the current setting.
 */
package app.prayer.settings;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.dorrano.hisnulmuslim.core.entity.Theme;
import com.dorrano.hisnulmuslim.modules.settings.ui.SettingsFragment;

import java.util.List;

public final class ThemeSelectAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final SettingsFragment fragment;
    public final List items;

    @Override
    public Unit invoke(Integer val) {
        int position = ((Number) val).intValue();
        long nextValue = ((ThemeItem) items.get(position)).theme.getId();
        Theme primaryValue = SettingsFragment.getSettings(fragment).getTheme();
        // Themes are compared by id, not by reference. Example: current id 4 and tapped id 4 gives
        // no update and no restart; tapped id 5, or no theme set yet, saves and restarts.
        if (primaryValue == null || nextValue != primaryValue.getId()) {
            fragment.updateSetting(ThemeProperty.INSTANCE, ((ThemeItem) items.get(position)).theme);
            fragment.restartActivity();
        }
        return Unit.INSTANCE;
    }

    public ThemeSelectAction(SettingsFragment fragment, List items) {
        super(1);
        this.fragment = fragment;
        this.items = items;
    }
}
