/*
 * Applies a fixed Typeface to spanned text, faking bold or italic when the text's current style
 * asks for one the new typeface lacks. Drawing and measuring run the same steps, so the measured
 * width matches what is drawn.
 */
package app.ui.typeface;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import kotlin.jvm.internal.Intrinsics;

public final class CustomTypefaceSpan extends TypefaceSpan {

    public static final Companion Companion = new Companion(null);

    public final Typeface typeface;

    public CustomTypefaceSpan(Typeface newType) {
        super("");
        Intrinsics.checkNotNullParameter(newType, "newType");
        this.typeface = newType;
    }


    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        Typeface tf = this.typeface;
        Typeface oldTypeface = ds.getTypeface();
        int oldStyle = oldTypeface != null ? oldTypeface.getStyle() : 0;
        // Keeps the style bits the old typeface has but the new one lacks. For example, old bold
        // italic (3) over a plain typeface (0) gives 3 & ~0 = 3, so both are faked; old bold over
        // a bold typeface gives 0.
        int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            ds.setFakeBoldText(true);
        }
        if ((fake & Typeface.ITALIC) != 0) {
            // A negative skew slants the glyphs to the right, imitating italic.
            ds.setTextSkewX(-0.25f);
        }

        ds.setTypeface(tf);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        Typeface tf = this.typeface;
        Typeface oldTypeface = paint.getTypeface();
        int oldStyle = oldTypeface != null ? oldTypeface.getStyle() : 0;
        int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(tf);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
