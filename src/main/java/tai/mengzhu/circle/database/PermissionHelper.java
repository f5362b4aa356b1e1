/*
 * Checks permissions in the given order and runs the callback only when none is missing. On the
 * first missing one it shows a rationale dialog, and that dialog's positive button starts granting
 * the permission. All-files access is handled separately: Environment reports whether it is held,
 * and it is granted in a system settings screen rather than by a runtime request.
 */
package tai.mengzhu.circle.database;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionHelper {
    public interface PermissionCallback {
        void onGranted();
    }

    /**
     * Calls back at once when every permission is held; otherwise shows the rationale, whose
     * button leads to granting the first missing one.
     */
    public static void request(Context context, String rationale, PermissionCallback callback, String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                new AlertDialog.Builder(context)
                        .setMessage(rationale)
                        .setNegativeButton("取消", null)
                        .setPositiveButton("去授权", (dialog, which) -> grant(context, permission))
                        .show();
                // The callback is not called after granting, so the caller must call request()
                // again to proceed. An empty permission list reaches the callback at once.
                return;
            }
        }
        callback.onGranted();
    }

    private static boolean isGranted(Context context, String permission) {
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            return Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static void grant(Context context, String permission) {
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            context.startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + context.getPackageName())));
        } else if (context instanceof Activity) {
            // This uses request code 0; with a non-Activity context nothing is requested.
            ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, 0);
        }
    }
}
