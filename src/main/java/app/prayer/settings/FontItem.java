/*
 * An immutable pair of a Context and a FontFace that one font row binds to. Both are required, and
 * a null in either throws at construction.
 */
package app.prayer.settings;

import android.content.Context;

import com.dorrano.hisnulmuslim.core.entity.FontFace;

import kotlin.jvm.internal.Intrinsics;

public final class FontItem {
    public final Context context;
    public final FontFace fontFace;

    public FontItem(Context context2, FontFace fontFace2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(fontFace2, "fontFace");
        this.context = context2;
        this.fontFace = fontFace2;
    }
}
