package app.data;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.widget.TextView;

import app.ui.typeface.CustomTypefaceSpan;

import com.dorrano.hisnulmuslim.R;
import com.dorrano.hisnulmuslim.core.entity.FontFace;
import com.dorrano.hisnulmuslim.modules.settings.entity.Setting;

import j.a.d0;
import j.a.w;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Applies the user's font settings and formats digits and times for Arabic text.
 */
public final class ArabicTextHelper {
    public static final Companion Companion = new Companion(null);

    /**
     * With alsoSize false nothing changes, so the typeface and size are applied together or not at
     * all.
     */
    public static final void applyFontSettings(final TextView view, boolean alsoSize) {
        d.s.c.j_2.e(view, "view");
        if (alsoSize) {
            w realm = AppDatabase.getRealm();
            // The settings row with id 1 must exist; a missing row fails the check below.
            d0 storedSetting = (d0) a.b.a.a.a_2.D(1L, a.b.a.a.a_2.B(realm, realm, Setting.class, "this.where(T::class.java)"), "id");
            Typeface typeface = null;
            d0 setting;
            if (storedSetting != null) {
                setting = AppDatabase.getRealm().k(storedSetting);
            } else {
                setting = null;
            }
            d.s.c.j_2.c(setting);
            FontFace face = ((Setting) setting).getFontFace();
            // With no font face the typeface stays null, which falls back to the default family
            // while the current style is kept.
            if (face != null) {
                Context context = view.getContext();
                d.s.c.j_2.d(context, "view.context");
                d.s.c.j_2.e(context, "context");
                String fontName = face.getFileName();
                // The face's file name must match a font resource in the package; an unknown name
                // yields id 0 and the null check fails.
                int fontId = context.getResources().getIdentifier(fontName, "font", context.getPackageName());
                typeface = i.i.d.c.h_2.a(context, fontId);
                d.s.c.j_2.c(typeface);
                d.s.c.j_2.d(typeface, "context.resources.getIde\u2026(context, it)!!\n        }");
            }

            Typeface currentTypeface = view.getTypeface();
            d.s.c.j_2.d(currentTypeface, "view.typeface");
            view.setTypeface(typeface, currentTypeface.getStyle());
            d.s.c.j_2.e(view, "view");
            FontFace currentFace = Setting.loadSetting().getFontFace();
            d.s.c.j_2.c(currentFace);
            // Both factors are percentages: a face scale of 120 and a font size of 150 turn 20px
            // into 20 × 1.2 × 1.5 = 36px.
            float faceScale = (float) currentFace.getSizeScale() / 100.0F;
            float sizeScale = (float) Setting.loadSetting().getFontSize() / 100.0F;
            // Scales the view's current size, so calling this twice on the same view compounds the
            // scaling.
            float textSize = faceScale * (view.getTextSize()) * sizeScale;
            float lineSpacing = currentFace.getLineSpacing();
            Context viewContext = view.getContext();
            d.s.c.j_2.d(viewContext, "view.context");
            Resources resources = viewContext.getResources();
            d.s.c.j_2.d(resources, "view.context.resources");
            // Unit 2 is scaled pixels, so line spacing follows the user's system font scale.
            lineSpacing = TypedValue.applyDimension(2, lineSpacing, resources.getDisplayMetrics());
            // Unit 0 is raw pixels, matching the pixel value read from getTextSize.
            view.setTextSize(0, textSize);
            // Extra spacing follows the font-size setting only, not the face scale.
            view.setLineSpacing(lineSpacing * (float) sizeScale, 1.0F);
        }
    }

    /**
     * Same size and spacing rules as above, but the typeface is left unchanged.
     */
    public static final void applySizeSettings(TextView view, boolean alsoSize) {
        d.s.c.j_2.e(view, "view");
        if (alsoSize) {
            Setting setting = Setting.loadSetting();
            FontFace face = setting.getFontFace();
            d.s.c.j_2.c(face);
            float faceScale = (float) face.getSizeScale() / 100.0F;
            float sizeScale = (float) Setting.loadSetting().getFontSize() / 100.0F;
            float textSize = faceScale * (view.getTextSize()) * sizeScale;
            float lineSpacing = face.getLineSpacing();
            Context viewContext = view.getContext();
            d.s.c.j_2.d(viewContext, "view.context");
            Resources resources = viewContext.getResources();
            d.s.c.j_2.d(resources, "view.context.resources");
            lineSpacing = TypedValue.applyDimension(2, lineSpacing, resources.getDisplayMetrics());
            view.setTextSize(0, textSize);
            view.setLineSpacing(lineSpacing * (float) sizeScale, 1.0F);
        }
    }

    /**
     * Accepts "H:M" or "H:M:S"; a part that is not a number throws, and fewer than two parts fails
     * on the index.
     */
    public static final void setTime(TextView view, String time) {
        d.s.c.j_2.e(view, "view");
        d.s.c.j_2.e(time, "time");
        List parts = d.w.h_2.q((CharSequence) time, new String[]{":"}, false, 0, 6);
        int hour = Integer.parseInt((String) parts.get(0));
        int minute = Integer.parseInt((String) parts.get(1));
        String secondText = (String) d.p.g.p(parts, 2);
        Integer second = null;
        if (secondText != null) {
            int parsedSecond = Integer.parseInt(secondText);
            second = parsedSecond;
        }

        // Negative hour or minute shows the placeholder instead of a time.
        if (hour > -1 && minute > -1) {
            Calendar calendar = Calendar.getInstance();
            // Fields 11, 12 and 13 are hour of day, minute and second.
            calendar.set(11, hour);
            calendar.set(12, minute);
            calendar.set(13, second != null ? second.intValue() : 0);
            // The pattern runs minutes before hours so the right-to-left Arabic text reads hour
            // first, e.g. 14:05 gives "05 : 02" plus the Arabic AM/PM marker.
            String pattern = second == null ? "mm : hh" : "mm : hh : ss";
            SimpleDateFormat timeFormatEn = new SimpleDateFormat(pattern, new Locale("en"));
            SimpleDateFormat timeFormatAr = new SimpleDateFormat(" a", new Locale("ar"));
            // Digits are formatted in English and converted one by one in setArabicText, so the
            // numbers setting applies.
            String text = String.valueOf(timeFormatEn.format(calendar.getTimeInMillis())) + timeFormatAr.format(calendar.getTimeInMillis());
            Companion.setArabicText(view, text, false);
        } else {
            view.setText((CharSequence) "-- : --");
        }

    }

    public static final class Companion {
        public Companion(d.s.c.f marker) {
        }

        /**
         * Rebuilds the text character by character, swapping Western digits for Arabic-Indic ones
         * unless English numbers are chosen.
         */
        public final void setArabicText(TextView textView, String text, boolean separators) {
            d.s.c.j_2.e(textView, "textView");
            d.s.c.j_2.e(text, "text");
            SpannableStringBuilder sb = new SpannableStringBuilder();
            Map map = d.p.g.A(new d.h_2[]{new d.h_2("0", "٠"), new d.h_2("1", "١"), new d.h_2("2", "٢"), new d.h_2("3", "٣"), new d.h_2("4", "٤"), new d.h_2("5", "٥"), new d.h_2("6", "٦"), new d.h_2("7", "٧"), new d.h_2("8", "٨"), new d.h_2("9", "٩")});
            // When separators is true these characters get the Quran font.
            String[] afterCharacters = new String[]{"{", "}", "•"};
            int index = 0;

            for (int length = text.length(); index < length; ++index) {
                String character = String.valueOf(text.charAt(index));
                if (map.get(character) != null) {
                    // The settings row is reread for every digit; row id 1 must exist or the check
                    // fails.
                    w realm = AppDatabase.getRealm();
                    d0 storedSetting = (d0) a.b.a.a.a_2.D(1L, a.b.a.a.a_2.B(realm, realm, Setting.class, "this.where(T::class.java)"), "id");
                    d0 setting;
                    if (storedSetting != null) {
                        setting = AppDatabase.getRealm().k(storedSetting);
                    } else {
                        setting = null;
                    }
                    d.s.c.j_2.c(setting);
                    if (!((Setting) setting).isEnglishNumbers()) {
                        sb.append((CharSequence) map.get(character));
                        continue;
                    }
                }

                sb.append(character);
                if (separators && a.h.a.d_2.I(afterCharacters, character)) {
                    Typeface it = i.i.d.c.h_2.a(textView.getContext(), R.font.quran);
                    d.s.c.j_2.c(it);
                    // Flag 17 is exclusive-exclusive, so text added later does not take on the
                    // span.
                    sb.setSpan(new CustomTypefaceSpan(it), sb.length() - 1, sb.length(), 17);
                }
            }

            textView.setText((CharSequence) sb);
        }
    }
}
