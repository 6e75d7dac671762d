package androidx.appcompat.widget;

import android.content.Context;

import java.util.List;

import app.launcher.ConsentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Two small pieces merged under one name: made without a kind it is ConsentManager's companion
 * (ConsentManager.lock), which hands out the one ConsentManager; made with a kind it is what runs
 * after an interstitial (kinds 4 and 5, from the hidden-apps and settings screens), which has
 * nothing more to do.
 */
public final class CompanionAction implements Function0<Unit> {
    /**
     * For the stray coroutine copies in app/coroutines: the interceptor's key in a context.
     */
    public static final int INTERCEPTOR_KEY = coroutine.Interceptor.KEY_ID;

    public CompanionAction() {
        this(-1);
    }

    public CompanionAction(int kind) {
    }

    public ConsentManager getInstance(Context context) {
        return ConsentManager.getInstance(context);
    }

    /**
     * For the stray datastore copies in app/datastore: runs the migrations with the runner.
     */
    public static void runMigrations(Function2 runner, List migrations, Object api) {
        runner.invoke(migrations, api);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
