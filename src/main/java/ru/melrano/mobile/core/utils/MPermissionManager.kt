package ru.melrano.mobile.core.utils

import android.content.Context
import android.content.pm.PackageManager

/** Checks the runtime permissions the app holds. */
object MPermissionManager {
    /** True when every one of these permissions is granted to the app. */
    @JvmStatic
    fun hasPermissions(context: Context, permissions: Array<out String>): Boolean =
        permissions.all { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
}
