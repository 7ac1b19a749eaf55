/*
 * Prompt shown while the location tracker lacks its permissions. The positive handler reads a
 * per-permission flag in shared preferences to learn whether any permission was asked for before.
 * If one was, and a permission is denied with no rationale to show, it opens this app's page in
 * system settings. Otherwise it builds a TedPermission request intent, pushes a PermissionCallback
 * wrapping a PermissionGrantedCallback onto the library's listener stack, starts the request
 * screen and marks each permission as asked. Below API 23 it reports the grant at once.
 */
package app.network.prompt;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import app.data.LocationTracker;
import app.data.PermissionCallback;

import com.gun0912.tedpermission.TedPermissionActivity;
import com.gun0912.tedpermission.TedPermissionBase;
import com.gun0912.tedpermission.util.ObjectUtils;
import com.dorrano.hisnulmuslim.R;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionAction extends BaseAction {
    @Override // app.network.prompt.BaseAction
    public String getMessage() {
        String string = getContext().getString(R.string.permission_request_body);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026.permission_request_body)");
        return string;
    }

    @Override // app.network.prompt.BaseAction
    public AlertAction getNegativeAction() {
        String string = getContext().getString(R.string.permission_button_negative);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026rmission_button_negative)");
        // The negative button carries no handler.
        return new AlertAction(string, null);
    }

    @Override // app.network.prompt.BaseAction
    public AlertAction getPositiveAction() {
        String string = getContext().getString(R.string.permission_button_positive);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…rmission_button_positive)");
        return new AlertAction(string, new PermissionPositive(this));
    }

    public static final class PermissionPositive extends Lambda<Unit> implements Function0<Unit> {
        public final PermissionAction action;

        public PermissionPositive(PermissionAction action) {
            super(0);
            this.action = action;
        }

        @Override
        public Unit invoke() {
            LocationTracker location = LocationTracker.Companion.getInstance(action.getContext());
            // The activity is used only to read the request flags and the rationale state; the
            // request itself goes through the tracker's context.
            FragmentActivity requireActivity = action.getFragment().requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "fragment.requireActivity()");
            Function0<Unit> callback = new PermissionGrantedCallback(this);
            Objects.requireNonNull(location);
            Intrinsics.checkNotNullParameter(requireActivity, "activity");
            String[] permissions = location.getPermissions();
            // Both loops work on a copy of the tracker's permission array.
            String[] copyOf = Arrays.copyOf(permissions, permissions.length);
            int length = copyOf.length;
            // True while none of the permissions has been requested before
            boolean firstRequest = true;
            int index = 0;
            while (true) {
                if (index >= length) {
                    break;
                }
                String permission = copyOf[index];
                // Each permission has its own flag, keyed IS_FIRST_REQUEST_ plus the permission
                // name, which reads true until written. One false flag ends the loop. For example,
                // with two permissions where only the second was asked before, the first flag
                // reads true and the second false, so firstRequest becomes false.
                if (!requireActivity.getSharedPreferences("PREFS_NAME_PERMISSION", Context.MODE_PRIVATE)
                        .getBoolean("IS_FIRST_REQUEST_" + permission, true)) {
                    firstRequest = false;
                    break;
                }
                index++;
            }
            // Decides between asking again and sending the user to the app settings
            boolean canRequest = true;
            // On a first request the user is asked directly and the denial check is skipped.
            if (!firstRequest) {
                int length2 = copyOf.length;
                int index2 = 0;
                while (true) {
                    if (index2 >= length2) {
                        break;
                    }
                    String permission = copyOf[index2];
                    // The rationale is queried only on API 23 and later; below that it counts as
                    // false.
                    boolean showRationale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? requireActivity.shouldShowRequestPermissionRationale(permission) : false;
                    // A permission that is denied with no rationale to show switches the flow to
                    // the settings page, and one such permission is enough.
                    if (TedPermissionBase.isDenied(requireActivity, permission) && !showRationale) {
                        canRequest = false;
                        break;
                    }
                    index2++;
                }
            }
            if (canRequest) {
                // The tracker's context must be set, or the Kotlin uninitialized-property
                // exception is thrown.
                Context context = location.context;
                if (context != null) {
                    String string = context.getString(R.string.tedpermission_close);
                    String string2 = context.getString(R.string.tedpermission_confirm);
                    // The listener wraps the PermissionGrantedCallback, which refreshes the
                    // tracker and then runs this action's callback.
                    PermissionCallback listener = new PermissionCallback(callback);
                    String[] permissions2 = location.getPermissions();
                    String[] copyOf2 = Arrays.copyOf(permissions2, permissions2.length);
                    // An empty permission list is rejected with an IllegalArgumentException before
                    // any screen opens.
                    if (ObjectUtils.isEmpty(copyOf2)) {
                        throw new IllegalArgumentException("You must setPermissions() on TedPermission");
                    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        listener.onPermissionGranted();
                    } else {
                        // The request carries no rationale or deny texts, a settings button with
                        // default text, resource texts for close and confirm, and -1, Android's
                        // unspecified screen orientation.
                        Intent intent = new Intent(context, TedPermissionActivity.class);
                        intent.putExtra("permissions", copyOf2);
                        intent.putExtra("rationale_title", (CharSequence) null);
                        intent.putExtra("rationale_message", (CharSequence) null);
                        intent.putExtra("deny_title", (CharSequence) null);
                        intent.putExtra("deny_message", (CharSequence) null);
                        intent.putExtra("package_name", context.getPackageName());
                        intent.putExtra("setting_button", true);
                        intent.putExtra("denied_dialog_close_text", (CharSequence) string);
                        intent.putExtra("rationale_confirm_text", (CharSequence) string2);
                        intent.putExtra("setting_button_text", (CharSequence) null);
                        intent.putExtra("screen_orientation", -1);
                        // NEW_TASK lets the start work from a context that is not an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                        // The static stack is created on first use, and the listener is pushed
                        // before startActivity so it is already on the stack when the screen
                        // opens.
                        if (TedPermissionActivity.permissionListenerStack == null) {
                            TedPermissionActivity.permissionListenerStack = new ArrayDeque<>();
                        }
                        TedPermissionActivity.permissionListenerStack.push(listener);
                        context.startActivity(intent);
                        // Flags are written right after the screen starts, not after the user
                        // answers. A later tap therefore goes through the denial check even if
                        // this request was dismissed.
                        for (String requested : copyOf2) {
                            context.getSharedPreferences("PREFS_NAME_PERMISSION", Context.MODE_PRIVATE).edit()
                                    .putBoolean("IS_FIRST_REQUEST_" + requested, false).apply();
                        }
                        return Unit.INSTANCE;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            } else {
                // Settings path: the app details page, addressed by a package URI built from the
                // tracker's context, which must be set here as well.
                Context context2 = location.context;
                if (context2 != null) {
                    Intent intent2 = new Intent();
                    intent2.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Context context3 = location.context;
                    if (context3 != null) {
                        intent2.setData(Uri.fromParts("package", context3.getPackageName(), null));
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context2.startActivity(intent2);
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            return Unit.INSTANCE;
        }
    }

    @Override // app.network.prompt.BaseAction
    public boolean shouldShow() {
        // Shown only while the tracker reports missing permissions.
        return !LocationTracker.Companion.getInstance(getContext()).hasPermissions();
    }
}
