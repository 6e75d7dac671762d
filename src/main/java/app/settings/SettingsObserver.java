/*
 * Content observer that mirrors system changes back onto the controls of a ControlCenterFragment:
 * screen brightness and music volume are copied into their sliders, and the rotation setting into
 * the selected state of the rotation layout. The type given at construction picks which of the
 * three it handles, and the handler passed to the superclass decides which thread onChange runs
 * on. Each branch reads the fragment's binding, audio manager or context holder at the moment of
 * the change. Any exception, including one for a binding that is not yet set, is printed and
 * dropped rather than thrown.
 */
package app.settings;

import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;
import app.launcher.ContextHolder;
import databinding.FragmentTopCcBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsObserver extends ContentObserver {

    // 0 = brightness, 1 = volume, otherwise screen rotation.
    public final int type;
    public final ControlCenterFragment fragment;

    public SettingsObserver(ControlCenterFragment controlCenterFragment, Handler handler, int type) {
        super(handler);
        this.type = type;
        this.fragment = controlCenterFragment;
    }

    @Override
    public final void onChange(boolean selfChange) {
        switch (this.type) {
            case 0:
                // getActivity is checked first because requireActivity throws once the fragment is
                // detached; a detached fragment simply skips the update.
                if (this.fragment.getActivity() != null) {
                    try {
                        // Falls back to 0 when the setting cannot be read, and that 0 is pushed to
                        // the slider.
                        int brightness = Settings.System.getInt(this.fragment.requireActivity().getContentResolver(), "screen_brightness", 0);
                        FragmentTopCcBinding fragmentTopCcBinding = this.fragment.binding;
                        if (fragmentTopCcBinding != null) {
                            fragmentTopCcBinding.sliderBrightness.setValue(brightness);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            case 1:
                try {
                    AudioManager audioManager = this.fragment.audioManager;
                    // A null audio manager throws here and is caught below, so the volume slider
                    // keeps its previous value.
                    Intrinsics.checkNotNull(audioManager);
                    int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    FragmentTopCcBinding fragmentTopCcBinding2 = this.fragment.binding;
                    if (fragmentTopCcBinding2 != null) {
                        fragmentTopCcBinding2.sliderVolume.setValue(streamVolume);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                try {
                    FragmentTopCcBinding fragmentTopCcBinding3 = this.fragment.binding;
                    if (fragmentTopCcBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view = fragmentTopCcBinding3.loutScreenRotation;
                    if (view != null) {
                        ContextHolder contextHolder = this.fragment.contextHolder;
                        Intrinsics.checkNotNull(contextHolder);
                        // Selected means auto-rotate is disabled, as reported by the context
                        // holder.
                        view.setSelected(contextHolder.isAutoRotateDisabled());
                    }
                    ControlCenterFragment controlCenterFragment = this.fragment;
                    FragmentTopCcBinding fragmentTopCcBinding4 = controlCenterFragment.binding;
                    if (fragmentTopCcBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RelativeLayout relativeLayout = fragmentTopCcBinding4.loutScreenRotation;
                    Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.loutScreenRotation");
                    // Once the selected state is set, the same layout is handed to
                    // updateLayoutState with true as its second argument.
                    controlCenterFragment.updateLayoutState(relativeLayout, true);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
