/*
 * Pairs a Theme with a Context; ColorAdapter binds one per row as the layout's themeHolder.
 */
package app.prayer.settings;

import android.content.Context;

import com.dorrano.hisnulmuslim.core.entity.Theme;

public final class ThemeItem {

    public final Theme theme;
    public final Context context;


    public ThemeItem(Context context, Theme theme) {
        this.context = context;
        this.theme = theme;
    }
}
