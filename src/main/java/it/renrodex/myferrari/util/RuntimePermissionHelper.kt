/*
 * Checks and requests Android runtime permissions for one activity at a time, optionally showing a
 * confirm dialog before the system prompt. A single shared instance comes from getInstance, which
 * re-points it at each caller's activity. The tracked set starts empty and only
 * isAllPermissionAvailable fills it with the two calendar permissions. Until that call,
 * askPermissions, getUnGrantedPermissions and the no-argument requestPermissionsIfDenied act on
 * nothing. Every request uses PERMISSION_REQUEST_CODE, so the activity's result handler must match
 * on that code.
 */
package it.renrodex.myferrari.util

import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.collection.ArraySet
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import it.renrodex.myferrari.R

/**
 * A permission helper class.
 *
 *
 * Provides handy methods supports asking user permission
 */
class RuntimePermissionHelper private constructor(/// keep reference of one requesting activity
    private var activity: Activity
) {
    companion object {
        /**
         * These match the platform's calendar permission names.
         */
        const val PERMISSION_READ_CALENDAR = "android.permission.READ_CALENDAR"
        const val PERMISSION_WRITE_CALENDAR = "android.permission.WRITE_CALENDAR"
        // token for PERMISSION Request
        const val PERMISSION_REQUEST_CODE = 1

        // single-tone instance
        private lateinit var runtimePermissionHelper: RuntimePermissionHelper

        /**
         * Synchronized so that concurrent first calls cannot create two instances.
         */
        @Synchronized
        fun getInstance(activity: Activity): RuntimePermissionHelper {
            // Created on first use; each call points the helper at the activity passed, so checks
            // and requests never go to an earlier, possibly destroyed, activity.
            if (!::runtimePermissionHelper.isInitialized) runtimePermissionHelper = RuntimePermissionHelper(activity)
            runtimePermissionHelper.activity = activity
            return runtimePermissionHelper
        }
    }

    /**
     * A set keeps each permission once, so repeated isAllPermissionAvailable calls do not grow it.
     */
    private val permissions = LinkedHashSet<String>()
    /*
     * Check if necessary permissions are granted
     * If at least one rational show dialog.
     * */
    fun requestPermissionsIfDenied(showTesNoDialog: Boolean = false, force: Boolean = false) {
        // check if necessary permission is already available
        if (showTesNoDialog) {
            // A rationale is wanted for a permission the user has denied before without blocking
            // further prompts.
            var shouldShow = false
            getUnGrantedPermissions().forEach {
                // check if one of permission is rational
                shouldShow = shouldShow
                    .or(ActivityCompat.shouldShowRequestPermissionRationale(activity, it))
            }
            // With a rationale or force, the request waits for the dialog's OK. Cancel asks for
            // nothing.
            if (shouldShow || force)
                return showConfirmDialog(
                    DialogInterface.OnClickListener { _, _ ->
                        askPermissions()
                    },
                    DialogInterface.OnClickListener { _, _ ->
                        //Nothing to do
                    }
                )
        }
        // Reached when no dialog is wanted or needed. It asks for all tracked permissions still
        // missing.
        askPermissions()
    }

    fun requestPermissionsIfDenied(
        permission: String,
        showTesNoDialog: Boolean = false,
        force: Boolean = false
    ) {
        // check if necessary permission is already available
        if (showTesNoDialog) {
            var shouldShow = false
            // check if one of permission is rational
            shouldShow = shouldShow
                .or(ActivityCompat.shouldShowRequestPermissionRationale(activity, permission))
            // Same choice as above, for the single permission passed.
            if (shouldShow || force)
                return showConfirmDialog(
                    DialogInterface.OnClickListener { _, _ ->
                        askPermission(permission)
                    },
                    DialogInterface.OnClickListener { _, _ ->
                        //nothing to do
                    }
                )
        }
        // Requested even when already granted, because this method does no grant check of its own.
        askPermission(permission)
    }

    fun showConfirmDialog(
        posiveListener: DialogInterface.OnClickListener,
        negativeListener: DialogInterface.OnClickListener
    ) {
        // Texts go through stringValue, so Lokalise translations apply to the dialog and its
        // buttons.
        val builder = AlertDialog.Builder(activity).setMessage(R.string.permission_message.stringValue)
            .setPositiveButton(
                android.R.string.ok.stringValue, posiveListener
            )
            .setNegativeButton(
                android.R.string.cancel.stringValue, negativeListener
            )

        val dialog = builder.create()
        // Buttons exist only once the dialog is shown, so their colour is set in the show
        // listener.
        dialog.setOnShowListener {
            // change button color
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(
                R.color.button_bg_color.colorValue
            )
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(
                R.color.button_bg_color.colorValue
            )
        }
        dialog.show()
    }

    fun askPermission(permission: String) {
        ActivityCompat.requestPermissions(activity, arrayOf(permission), PERMISSION_REQUEST_CODE)
    }

    fun askPermissions() {
        // Nothing is requested when every tracked permission is granted, which includes an empty
        // set.
        if (getUnGrantedPermissions().size > 0) {
            ActivityCompat.requestPermissions(
                activity, getUnGrantedPermissions().toTypedArray(),
                PERMISSION_REQUEST_CODE
            )
        }
    }

    /**
     * A new set is built on each call from the current grant state of the tracked permissions.
     */
    fun getUnGrantedPermissions(): ArraySet<String> {
        val unGranted = ArraySet<String>()
        permissions.forEach {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    it
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                unGranted.add(it)
            }
        }

        return unGranted
    }

    fun isAllPermissionAvailable(): Boolean {
        // Registers the calendar permissions as tracked, which the set-based methods depend on.
        permissions.add(PERMISSION_WRITE_CALENDAR)
        permissions.add(PERMISSION_READ_CALENDAR)
        permissions.forEach {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    it
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Stops at the first permission not granted.
                return false
            }
        }
        return true
    }

    fun isPermissionAvailable(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            activity,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }


    /** need to explicitly set activity */
    fun setActivity(activity: Activity) {
        // Does the same re-pointing that getInstance does on each call.
        this.activity = activity
    }

}
