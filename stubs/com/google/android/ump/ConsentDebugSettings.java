// Stand-in for UMP's ConsentDebugSettings: the app only ever passes null for it.
package com.google.android.ump;

public final class ConsentDebugSettings {

    private ConsentDebugSettings() {
    }
}
