/*
 * Stand-in for the TedPermission library (com.gun0912.tedpermission), which no registry serves:
 * an activity that asks Android for the permissions in its "permissions" extra and tells the
 * listener on top of the stack the answer.
 */
package com.gun0912.tedpermission;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class TedPermissionActivity extends AppCompatActivity {
    public static Deque<PermissionListener> permissionListenerStack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra("permissions");
        ActivityCompat.requestPermissions(this, permissions, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (TedPermissionBase.isDenied(this, permission)) {
                denied.add(permission);
            }
        }
        PermissionListener listener = permissionListenerStack != null ? permissionListenerStack.poll() : null;
        if (listener != null) {
            if (denied.isEmpty()) {
                listener.onPermissionGranted();
            } else {
                listener.onPermissionDenied(denied);
            }
        }
        finish();
    }
}
