/*
 * Two-way map between shortcut type numbers and their stored names. Type n is NAMES[n - 1], so the
 * order of the array fixes every stored name.
 */
package app.common;

import java.util.Arrays;

/**
 * The app's shortcut types by number (1 to 20) and the names stored for them in
 * AppDetailsModel.iconUri. 19 is the launcher's own settings tile and 20 an ads entry.
 */
public class ShortcutTypes {
    private static final String[] NAMES = {"BROWSER", "PHONE", "PLAY_STORE", "CAMERA", "CALENDAR",
            "GALLERY", "EMAIL", "MESSAGES", "MAPS", "WEATHER", "NOTES", "MUSIC", "CALCULATOR",
            "CONTACTS", "FILES", "CLOCK", "SETTINGS", "SCANNER", "LAUNCHER_SETTINGS", "ADS_APP"};

    public static String typeToName(int type) {
        // Type 3 gives NAMES[2], "PLAY_STORE"; a type outside 1 to 20 throws
        // ArrayIndexOutOfBoundsException.
        return NAMES[type - 1];
    }

    /** Like an enum's valueOf, an unknown name throws. */
    public static int nameToType(String name) {
        // Exact, case-sensitive match; "BROWSER" is found at index 0 and gives type 1.
        int index = Arrays.asList(NAMES).indexOf(name);
        if (index < 0) {
            throw new IllegalArgumentException("No shortcut type " + name);
        }
        return index + 1;
    }
}
