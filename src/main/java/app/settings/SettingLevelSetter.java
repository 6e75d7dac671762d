/*
 * Applies a level chosen on a control-center slider to the device, either as the system screen
 * brightness or as the music stream volume, depending on the type given at construction. It reads
 * the context holder and audio manager from the shared ControlCenterFragment on each call, so a
 * missing one turns that call into a no-op.
 */
package app.settings;

import android.content.ContentResolver;
import android.media.AudioManager;
import android.provider.Settings;
import app.headers.LevelChangeListener;
import kotlin.jvm.internal.Intrinsics;

public final class SettingLevelSetter implements LevelChangeListener {

    // 0 = screen brightness, otherwise media volume.
    public final int type;
    public final ControlCenterFragment fragment;

    public SettingLevelSetter(ControlCenterFragment controlCenterFragment, int type) {
        this.type = type;
        this.fragment = controlCenterFragment;
    }

    @Override
    public final void setLevel(int level) {
        switch (this.type) {
            case 0:
                try {
                    if (this.fragment.contextHolder != null) {
                        try {
                            // Lets the checked catch clause below compile
                            if (false) {
                                throw (Settings.SettingNotFoundException) null;
                            }
                            ContentResolver contentResolver = this.fragment.contextHolder.activity.getApplicationContext().getContentResolver();
                            Intrinsics.checkNotNullExpressionValue(contentResolver, "activity.applicationCont\u2026         .contentResolver");
                            // Mode 0 is manual brightness; setting it before the level keeps
                            // automatic brightness from overriding the written value.
                            Settings.System.putInt(contentResolver, "screen_brightness_mode", 0);
                            Settings.System.putInt(contentResolver, "screen_brightness", level);
                            return;
                        } catch (Settings.SettingNotFoundException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            default:
                try {
                    if (this.fragment.audioManager != null) {
                        // Flags 0 ask for no volume panel or feedback sound, so the change shows
                        // only through the slider itself.
                        this.fragment.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, level, 0);
                        return;
                    }
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
        }
    }
}
