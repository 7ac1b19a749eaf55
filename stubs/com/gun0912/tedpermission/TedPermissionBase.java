/*
 * Stand-in for the TedPermission library (com.gun0912.tedpermission), which no registry serves:
 * whether a permission is denied.
 */
package com.gun0912.tedpermission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class TedPermissionBase {
    public static boolean isDenied(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }
}
