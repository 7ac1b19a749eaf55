package app.data;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.List;
import java.util.Map;

/**
 * A list of arabic letters alternative characters
 * like alif, alif hamza, and alif madda.
 */
public final class ArabicLetters {
    public static final ArabicLetters INSTANCE = null;

    /**
     * Keys are base letters: alif maps to its hamza and madda forms, and yeh to alif maksura.
     */
    public static final Map<String, List<String>> arabicVariants = MapsKt.mapOf(new Pair[]{
            new Pair<String, List<String>>("\u0627", CollectionsKt.listOf(new String[]{"\u0623", "\u0622", "\u0625"})),
            new Pair<String, List<String>>("\u064a", CollectionsKt.listOf("\u0649"))
    });

    public ArabicLetters() {
    }
}
