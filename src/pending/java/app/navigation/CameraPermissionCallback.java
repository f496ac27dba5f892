/*
 * On a result, checks the camera permission against the held MainActivity and, when the check
 * returns nonzero, launches the activity's permissionLauncher with that permission.
 */
package app.navigation;

import app.result.ResultCallback;
import com.torneto.quickfire.MainActivity;

public final class CameraPermissionCallback implements ResultCallback {
    public final MainActivity activity;

    /**
     * Keeps the activity whose launcher and permission state the callback uses.
     */
    public CameraPermissionCallback(MainActivity activity) {
        this.activity = activity;
    }

    // Requests the camera permission if it has not been granted yet.
    @Override
    public final void onResult(Object result) {
        ((Boolean) result).booleanValue();

        if (z4.h_2.checkSelfPermission(activity, "android.permission.CAMERA") != 0) {
            String permission = "android.permission.CAMERA";
            // Goes through the activity's own launcher, so permissionLauncher must already be set
            // on the activity when this callback fires.
            this.activity.permissionLauncher.launch(permission);
        }
    }
}
