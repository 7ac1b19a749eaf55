/*
 * AppModule subclass that passes the context to its parent and then checks that it is not null.
 */
package app.ui.dialog;

import app.prayer.alarm.AppModule;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class DialogModule extends AppModule {

    public DialogModule(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");

    }
}
