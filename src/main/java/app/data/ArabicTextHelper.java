/*
 * Formats text for the Arabic UI. It applies the stored font face and size settings to TextViews,
 * writes clock times, and swaps ASCII digits for Arabic-Indic ones unless the setting asks for
 * English numbers. Settings come from the Realm through AppDatabase.getRealm and
 * Setting.loadSetting, so these methods need the Realm set up and a stored setting. setTime hands
 * its result to Companion.setArabicText, which reads the setting again for each digit. Sizes are
 * scaled from the view's current text size, so each call multiplies whatever size the view already
 * has.
 */
package app.data;

import kotlin.collections.ArraysKt;

import kotlin.collections.CollectionsKt;

import androidx.core.content.res.ResourcesCompat;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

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

import io.realm.RealmModel;
import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ArabicTextHelper {
    public static final Companion Companion = new Companion(null);

    /**
     * With alsoSize false nothing changes, not even the typeface. Otherwise it sets the face's
     * font while keeping the view's current style, then scales the size and line spacing the same
     * way applySizeSettings does.
     */
    public static final void applyFontSettings(final TextView view, boolean alsoSize) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (alsoSize) {
            Realm realm = AppDatabase.getRealm();
            // Reads the stored Setting through AppUtils and copies it out of Realm. The
            // checkNotNull below throws NullPointerException when none is stored.
            RealmModel storedSetting = (RealmModel) AppUtils.findFirstByLong(1L, AppUtils.createRealmQuery(realm, realm, Setting.class, "this.where(T::class.java)"), "id");
            Typeface typeface = null;
            RealmModel setting;
            if (storedSetting != null) {
                setting = AppDatabase.getRealm().copyFromRealm(storedSetting);
            } else {
                setting = null;
            }
            Intrinsics.checkNotNull(setting);
            FontFace face = ((Setting) setting).getFontFace();
            if (face != null) {
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "view.context");
                Intrinsics.checkNotNullParameter(context, "context");
                String fontName = face.getFileName();
                // The face's file name is looked up as a font resource of this package;
                // getIdentifier returns 0 when no resource has that name.
                int fontId = context.getResources().getIdentifier(fontName, "font", context.getPackageName());
                typeface = ResourcesCompat.getFont(context, fontId);
                Intrinsics.checkNotNull(typeface);
                Intrinsics.checkNotNullExpressionValue(typeface, "context.resources.getIde\u2026(context, it)!!\n        }");
            }

            Typeface currentTypeface = view.getTypeface();
            Intrinsics.checkNotNullExpressionValue(currentTypeface, "view.typeface");
            // With no font face the typeface stays null, and TextView then uses the default face
            // in the view's current style.
            view.setTypeface(typeface, currentTypeface.getStyle());
            Intrinsics.checkNotNullParameter(view, "view");
            FontFace currentFace = Setting.loadSetting().getFontFace();
            // Both factors are percentages: a face scale of 120 and a font size of 150 turn 20px
            // into 20 × 1.2 × 1.5 = 36px. With no face, its scale is 100 and it adds no spacing.
            float faceScale = currentFace != null ? (float) currentFace.getSizeScale() / 100.0F : 1.0F;
            float sizeScale = (float) Setting.loadSetting().getTextPercent() / 100.0F;
            // Scales from the size the view has now, so a second call on the same view compounds:
            // at 150% a 20px view becomes 30px, then 45px.
            float textSize = faceScale * (view.getTextSize()) * sizeScale;
            float lineSpacing = currentFace != null ? currentFace.getLineSpacing() : 0.0F;
            Context viewContext = view.getContext();
            Intrinsics.checkNotNullExpressionValue(viewContext, "view.context");
            Resources resources = viewContext.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "view.context.resources");
            // Scaled pixels, so line spacing follows the user's system font scale.
            lineSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, lineSpacing, resources.getDisplayMetrics());
            // Raw pixels, matching the pixel value read from getTextSize.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // Extra spacing is added in pixels, scaled by the text percent, with the multiplier
            // left at 1. For example, 4sp at a scaled density of 2 gives 8px, and times 1.5 that
            // is 12px.
            view.setLineSpacing(lineSpacing * (float) sizeScale, 1.0F);
        }
    }

    /**
     * Does the same sizing as applyFontSettings without touching the typeface, reading the setting
     * once through Setting.loadSetting. Nothing happens when alsoSize is false.
     */
    public static final void applySizeSettings(TextView view, boolean alsoSize) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (alsoSize) {
            Setting setting = Setting.loadSetting();
            FontFace face = setting.getFontFace();
            float faceScale = face != null ? (float) face.getSizeScale() / 100.0F : 1.0F;
            float sizeScale = (float) setting.getTextPercent() / 100.0F;
            float textSize = faceScale * (view.getTextSize()) * sizeScale;
            float lineSpacing = face != null ? face.getLineSpacing() : 0.0F;
            Context viewContext = view.getContext();
            Intrinsics.checkNotNullExpressionValue(viewContext, "view.context");
            Resources resources = viewContext.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "view.context.resources");
            lineSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, lineSpacing, resources.getDisplayMetrics());
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            view.setLineSpacing(lineSpacing * (float) sizeScale, 1.0F);
        }
    }

    /**
     * Shows a time string "H:M" or "H:M:S" as a clock label. Fewer than two parts, or a part that
     * is not a number, throws while parsing.
     */
    public static final void setTime(TextView view, String time) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(time, "time");
        List parts = StringsKt.split((CharSequence) time, new String[]{":"}, false, 0);
        int hour = Integer.parseInt((String) parts.get(0));
        int minute = Integer.parseInt((String) parts.get(1));
        String secondText = (String) CollectionsKt.getOrNull(parts, 2);
        Integer second = null;
        if (secondText != null) {
            int parsedSecond = Integer.parseInt(secondText);
            second = parsedSecond;
        }

        // A negative hour or minute, such as "-1:-1", shows the placeholder instead. Other values
        // go into today's Calendar as given.
        if (hour > -1 && minute > -1) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, second != null ? second.intValue() : 0);
            // Minutes come first and hours use the 12-hour hh field, so "13:05" gives "05 : 01"
            // and "13:05:09" gives "05 : 01 : 09".
            String pattern = second == null ? "mm : hh" : "mm : hh : ss";
            SimpleDateFormat timeFormatEn = new SimpleDateFormat(pattern, new Locale("en"));
            // The AM/PM marker is formatted separately in the Arabic locale and appended after a
            // space.
            SimpleDateFormat timeFormatAr = new SimpleDateFormat(" a", new Locale("ar"));
            String text = String.valueOf(timeFormatEn.format(calendar.getTimeInMillis())) + timeFormatAr.format(calendar.getTimeInMillis());
            // With separators false, only the digit conversion applies to the time text.
            Companion.setArabicText(view, text, false);
        } else {
            view.setText((CharSequence) "-- : --");
        }

    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Passes its arguments unchanged to setArabicText.
         */
        public final void setText(TextView view, String text, boolean separators) {
            setArabicText(view, text, separators);
        }

        /**
         * Builds the text one character at a time. Digits become Arabic-Indic unless the stored
         * setting has English numbers on, and with separators true each brace or bullet gets the
         * quran font.
         */
        public final void setArabicText(TextView textView, String text, boolean separators) {
            Intrinsics.checkNotNullParameter(textView, "textView");
            Intrinsics.checkNotNullParameter(text, "text");
            SpannableStringBuilder sb = new SpannableStringBuilder();
            // Maps each ASCII digit to its Arabic-Indic counterpart. Any character not in the map
            // is copied as it is.
            Map map = MapsKt.mapOf(new Pair[]{new Pair("0", "٠"), new Pair("1", "١"), new Pair("2", "٢"), new Pair("3", "٣"), new Pair("4", "٤"), new Pair("5", "٥"), new Pair("6", "٦"), new Pair("7", "٧"), new Pair("8", "٨"), new Pair("9", "٩")});
            String[] afterCharacters = new String[]{"{", "}", "•"};
            int index = 0;

            for (int length = text.length(); index < length; ++index) {
                String character = String.valueOf(text.charAt(index));
                if (map.get(character) != null) {
                    // The setting is fetched and copied anew for every digit, so a ten-digit text
                    // runs ten queries. With no stored setting this throws only if the text
                    // contains a digit.
                    Realm realm = AppDatabase.getRealm();
                    RealmModel storedSetting = (RealmModel) AppUtils.findFirstByLong(1L, AppUtils.createRealmQuery(realm, realm, Setting.class, "this.where(T::class.java)"), "id");
                    RealmModel setting;
                    if (storedSetting != null) {
                        setting = AppDatabase.getRealm().copyFromRealm(storedSetting);
                    } else {
                        setting = null;
                    }
                    Intrinsics.checkNotNull(setting);
                    // Converted digits skip the separator check below; none of the digits is a
                    // separator.
                    if (!((Setting) setting).isEnglishNumbers()) {
                        sb.append((CharSequence) map.get(character));
                        continue;
                    }
                }

                // Example with separators true and English numbers off: "12 {x}" becomes "١٢ {x}"
                // with both braces in the quran font.
                sb.append(character);
                if (separators && ArraysKt.contains(afterCharacters, character)) {
                    Typeface it = ResourcesCompat.getFont(textView.getContext(), R.font.quran);
                    Intrinsics.checkNotNull(it);
                    // The span covers only the character just appended, from length−1 to length.
                    sb.setSpan(new CustomTypefaceSpan(it), sb.length() - 1, sb.length(), 17);
                }
            }

            // Empty text yields an empty builder, which clears the view.
            textView.setText((CharSequence) sb);
        }
    }
}
