/*
 * Camera torch callback that copies each reported on/off state into the owner's torchEnabled
 * field, so the owner can read the current torch state.
 */
package app.launcher;

import android.hardware.camera2.CameraManager;
import kotlin.jvm.internal.Intrinsics;

public final class TorchStateListener extends CameraManager.TorchCallback {
    public final ContextHolder owner;

    public TorchStateListener(ContextHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onTorchModeChanged(String cameraId, boolean enabled) {
        Intrinsics.checkNotNullParameter(cameraId, "cameraId");
        super.onTorchModeChanged(cameraId, enabled);
        owner.torchEnabled = enabled;
    }
}
