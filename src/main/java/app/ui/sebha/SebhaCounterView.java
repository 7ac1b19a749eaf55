package app.ui.sebha;

import android.content.Context;

import app.prayer.alarm.PrayerNotifier;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adds no behaviour of its own; the null check on the context runs after the superclass
 * constructor has already used it.
 */
public final class SebhaCounterView extends PrayerNotifier {
    public SebhaCounterView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
