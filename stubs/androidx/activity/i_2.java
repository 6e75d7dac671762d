// Stands for the Context that androidx.activity's result contracts take, for the stray copies in
// app/activity/result.
package androidx.activity;

import android.content.Context;
import android.content.ContextWrapper;

public class i_2 extends ContextWrapper {
    public i_2(Context base) {
        super(base);
    }
}
