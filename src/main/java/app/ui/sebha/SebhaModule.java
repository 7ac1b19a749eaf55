/*
 * Builds an AppModule from the given context; the null check runs after the AppModule constructor.
 */
package app.ui.sebha;

import android.content.Context;

import app.prayer.alarm.AppModule;

import kotlin.jvm.internal.Intrinsics;

public final class SebhaModule extends AppModule {
    public SebhaModule(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
