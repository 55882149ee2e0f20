package it.renrodex.myferrari.activity.road_assistance

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import it.renrodex.myferrari.activity.BaseActivity
import it.renrodex.myferrari.extension.hasPermission
import it.renrodex.myferrari.extension.loge

object PermissionManager {
    /**
     * True when the app may place a phone call. Otherwise the user is asked for the permission and
     * the answer is false: the tap is repeated once it is granted.
     */
    fun permissionCallPhone(activity: AppCompatActivity): Boolean {
        if (activity.hasPermission(Manifest.permission.CALL_PHONE)) return true
        ActivityCompat.requestPermissions(
            activity, arrayOf(Manifest.permission.CALL_PHONE), BaseActivity.REQUEST_CODE_GENERIC_PERMISSION
        )
        return false
    }
}

/** Calls the number (the call permission is granted, see PermissionManager.permissionCallPhone). */
fun Activity.sendCall(number: String) {
    try {
        startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$number")))
    } catch (e: ActivityNotFoundException) {
        loge("sendCall: no phone app", e)
    }
}
