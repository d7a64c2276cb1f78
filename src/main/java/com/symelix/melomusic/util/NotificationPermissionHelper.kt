/*
 * Asks for the notification permission where the platform requires it. It runs onGranted when the
 * permission is already held or not needed at all.
 */
package com.symelix.melomusic.util

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

object NotificationPermissionHelper {
    fun requestNotificationPermission(
        activity: ComponentActivity,
        launcher: ActivityResultLauncher<String>,
        onGranted: () -> Unit
    ) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33; below that onGranted runs
        // at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permission = Manifest.permission.POST_NOTIFICATIONS
            val granted = ContextCompat.checkSelfPermission(
                activity, permission
            ) == PackageManager.PERMISSION_GRANTED

            // When not granted, the launcher makes the request and onGranted is not called here;
            // the launcher's own callback receives the result.
            if (granted) {
                onGranted()
            } else if (activity.shouldShowRequestPermissionRationale(permission)) {
                launcher.launch(permission)
            } else {
                launcher.launch(permission)
            }
        } else {
            onGranted()
        }
    }
}
