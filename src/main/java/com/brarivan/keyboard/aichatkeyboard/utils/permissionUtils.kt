package com.brarivan.keyboard.aichatkeyboard.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * The runtime permission for posting notifications, on the platforms that have it (API 33+);
 * empty below, where no request is needed.
 */
val notificationPermission: String =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.POST_NOTIFICATIONS else ""

object permissionUtils {

    interface OnPermissionListener {
        fun onPermissionSuccess()
    }

    /**
     * Reports success at once when the permission is already granted; otherwise asks the user
     * for it.
     */
    fun checkPermission(activity: Activity, permission: String, listener: OnPermissionListener) {
        // Without a grant, the listener is not called here; the user's answer reaches the
        // activity's onRequestPermissionsResult under request code 1, and that method must act on
        // it.
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            listener.onPermissionSuccess()
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(permission), 1)
        }
    }
}
