package app.data;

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
    public static final Map<String, List<String>> arabicVariants = d.p.g.A(new d.h_2[]{
            new d.h_2<String, List<String>>("\u0627", d.p.g.x(new String[]{"\u0623", "\u0622", "\u0625"})),
            new d.h_2<String, List<String>>("\u064a", a.h.a.d_2.U1("\u0649"))
    });

    public ArabicLetters() {
    }
}
