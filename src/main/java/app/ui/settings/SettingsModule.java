/*
 * Builds an AppModule from the given context; the null check on context runs only after super
 * returns.
 */
package app.ui.settings;

import android.content.Context;

import app.prayer.alarm.AppModule;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsModule extends AppModule {
    public SettingsModule(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
