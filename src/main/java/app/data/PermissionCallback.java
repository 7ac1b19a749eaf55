/*
 * Permission listener that runs its action once the requested permissions are granted. A null
 * action is skipped, and a denial does nothing.
 */
package app.data;

import com.gun0912.tedpermission.PermissionListener;

import kotlin.jvm.functions.Function0;


import java.util.List;

public final class PermissionCallback implements PermissionListener {
    public final Function0 action;

    @Override
    public void onPermissionDenied(List<String> deniedPermissions) {
    }

    @Override
    public void onPermissionGranted() {
        Function0 callback = this.action;
        if (callback != null) {
            callback.invoke();
        }

    }

    public PermissionCallback(Function0 action) {
        this.action = action;
    }
}
