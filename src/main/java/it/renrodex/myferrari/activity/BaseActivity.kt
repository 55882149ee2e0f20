/*
 * Base class for the app's screens, holding behaviour they share. It wraps the base context with
 * Lokalise so that resources are read through that wrapper. It keeps the view model's
 * saveStateDone flag in step with onSaveInstanceState, onCreate and back presses. It sends runtime
 * permission requests through one stored callback that onRequestPermissionsResult invokes. It
 * starts activities through a shared result launcher whose outcome reaches two overridable hooks.
 * When the night mode changes, it asks the user to restart the app.
 */
package it.renrodex.myferrari.activity

import android.app.Activity
import android.app.ActivityOptions
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.transition.Slide
import android.util.Patterns
import android.view.Gravity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.dhaval2404.imagepicker.ImagePicker
import com.lokalise.sdk.LokaliseContextWrapper
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.delegate.PhotoDelegate
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.extension.Validator
import it.renrodex.myferrari.extension.allPermissionsGranted
import it.renrodex.myferrari.extension.color
import it.renrodex.myferrari.extension.hasPermission
import it.renrodex.myferrari.extension.hasPermissions
import it.renrodex.myferrari.extension.readInt
import it.renrodex.myferrari.extension.writeInt
import it.renrodex.myferrari.fragment.busy.hideLoading
import it.renrodex.myferrari.fragment.busy.showLoading
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger
import it.renrodex.myferrari.util.getStringValue
import java.util.UUID

abstract class BaseActivity : AppCompatActivity() {

    //region static
    companion object {

        /**
         * Shared by handlePermission and handlePermissions. onRequestPermissionsResult answers
         * only this code, so requests made with other codes never reach the stored callback.
         */
        const val REQUEST_CODE_GENERIC_PERMISSION = 11

        /**
         * Extra key read as a Long from the full cover player's result by
         * launcherForFullCoverPlayerResult; a missing key gives 0.
         */
        const val SEEK_TIME_TAG = "seek_time"

        /**
         * Builds a scene-transition Bundle from the calling activity's window for startActivity.
         * The Compat form at launcherAnimationOptions is the one an ActivityResultLauncher
         * accepts.
         */
        fun animationOptions(activity: Activity): Bundle {
            return ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
        }

        fun launcherAnimationOptions(activity: Activity): ActivityOptionsCompat {
            return ActivityOptionsCompat.makeSceneTransitionAnimation(activity)
        }
    }

    //endregion

    //region private var

    private var permissionCallback: ((granted: Boolean) -> Unit?)? = null

    /**
     * Holds UI_MODE_NIGHT_UNDEFINED until onCreate stores the real night bits.
     * onConfigurationChanged compares against this value, so the restart dialog appears once for
     * each real switch.
     */
    private var currentNightMode = Configuration.UI_MODE_NIGHT_UNDEFINED

    /**
     * Registered as a field initializer, which is before the activity starts, as
     * registerForActivityResult requires. Every result code other than RESULT_OK, including custom
     * codes, goes to onLaunchResultCancel without the returned data.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) onLaunchResultOk(result) else onLaunchResultCancel()
    }

    //endregion

    //region public var

    val sourceId: String = UUID.randomUUID().toString().let { uuid -> uuid.substring(0, 4) + uuid.substring(29, 33) }

    var openBrowser = false

    //region Validators

    val emailValidator = Validator(
        getStringValue(R.string.validationError_invalidMailAddress),
        { Patterns.EMAIL_ADDRESS.matcher(it).matches() }
    )

    //endregion

    //region Extensions

    val linearLayoutManager: LinearLayoutManager
        get() = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

    //endregion

    //endregion

    //region Open Core functions

    /**
     * Each screen provides its view model under one of these two names; the other one reads it.
     */
    open val __viewModel: BaseViewModel get() = _viewModel
    open val _viewModel: BaseViewModel get() = __viewModel

    /**
     * Empty hook for subclasses. It receives RESULT_OK results of launch, launchImagePicker and
     * launchPdfPicker; a picked file's Uri comes in result.data.
     */
    open fun onLaunchResultOk(result: ActivityResult) {
    }

    /**
     * Empty hook for every non-OK result from the shared launcher; no data is passed.
     */
    open fun onLaunchResultCancel() {
    }

    fun openFilePicker() {
    }

    fun openImagePicker() {
    }

    fun openPDFPicker() {
    }

    //endregion

    //region Base functions

    override fun attachBaseContext(newBase: Context?) {
        // When newBase is null, super.attachBaseContext is not called at all.
        newBase?.also {
            super.attachBaseContext(LokaliseContextWrapper.wrap(it))
        }
    }

    /**
     * Clears only the enter and exit transitions; the return and reenter transitions keep whatever
     * they were set to.
     */
    fun removeEnterExitAnimation() {
        window.enterTransition = null
        window.exitTransition = null
    }

    fun photoDelegate(): PhotoDelegate {
        // Builds a new delegate on every call; nothing is cached, so callers must hold on to the
        // instance they use.
        return PhotoDelegate(this)
    }

    //endregion

    //region public functions

    fun setupModalEnterExitAnimation() {
        // The screen slides in from the bottom, and the same Slide is used for return, so it
        // slides back down on close. The status bar and navigation bar backgrounds are excluded so
        // that the system bars stay still.
        val slideEnter = Slide(Gravity.BOTTOM)
        slideEnter.excludeTarget(android.R.id.statusBarBackground, true)
        slideEnter.excludeTarget(android.R.id.navigationBarBackground, true)
        val slideReturn = Slide(Gravity.TOP)
        slideReturn.excludeTarget(android.R.id.statusBarBackground, true)
        slideReturn.excludeTarget(android.R.id.navigationBarBackground, true)
        window.run {
            enterTransition = slideEnter
            returnTransition = slideEnter
            exitTransition = null
            // Used when coming back from a screen this one opened; the exit transition is null, so
            // nothing animates when leaving.
            reenterTransition = slideReturn
        }
    }

    /**
     * Thin wrappers over the busy-fragment extensions; onError also calls stopLoading.
     */
    fun startLoading() {
        showLoading()
    }

    fun stopLoading() {
        hideLoading()
    }

    fun missingViewModel() {
        onError("Missing viewModel")
        finish()
    }

    /** Closes every screen of the task and opens the home (the main menu) on a new one. */
    fun closeAllActivitiesAndOpenMainMenu() {
        // The target is named by a string, so renaming MainActivity is not caught at build time.
        // CLEAR_TASK together with NEW_TASK removes every screen of the current task before the
        // main screen starts.
        startActivity(Intent().setClassName(packageName, "it.renrodex.myferrari.activity.main.MainActivity")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    fun finishWithError(error: String?) {
        // onError stops the loading indicator and shows the toast before the screen finishes.
        onError(error)
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        @Suppress("DEPRECATION")
        super.onBackPressed()
        // After a back press the state saved earlier no longer applies, so the flag is reset.
        __viewModel.saveStateDone = false
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // ask for a restart when the night mode changed
        val newNightMode = newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // Only the night bits are compared. For example, going from UI_MODE_NIGHT_NO (0x10) to
        // UI_MODE_NIGHT_YES (0x20) shows the dialog, while a rotation that leaves those bits alone
        // skips it.
        if (currentNightMode != newNightMode) {
            currentNightMode = newNightMode
            val dialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setTitle("Restart application")
                .setMessage("You switched mode. To apply the change and have all the functionality working properly it's high recommended to restart MyGarage app. Confirm to restart app.")
                .setPositiveButton(getStringValue(R.string.connectedCar_generic_confirm)) { _, _ ->
                    packageManager.getLaunchIntentForPackage(packageName)?.component?.let {
                        // makeRestartActivityTask starts the launcher activity in a cleared task.
                        // finishAffinity then closes this task's screens; it runs even when the
                        // package has no launch intent.
                        startActivity(Intent.makeRestartActivityTask(it))
                    }
                    finishAffinity()
                }
                .setNegativeButton(getStringValue(R.string.generic_cancel)) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
                .create()
            // Button colours are set in the show listener because the dialog's buttons are looked
            // up only once it is shown, hence the null-safe calls.
            dialog.setOnShowListener {
                val buttonColor = color(this, R.color.dark_grey_check)
                dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(buttonColor)
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(buttonColor)
            }
            dialog.show()
        }
        // super runs after the dialog has been scheduled, so the rest of the configuration change
        // proceeds whether or not the user restarts.
        super.onConfigurationChanged(newConfig)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Marker written as 1 and read back in onCreate, where any value greater than 0 counts as
        // saved.
        outState.writeInt("key.save_state_done", 1)
        __viewModel.saveStateDone = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeds currentNightMode from the starting configuration so that only later changes
        // trigger the restart prompt.
        currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        __viewModel.saveStateDone
        // A fresh start has a null bundle, which gives false. A recreation after
        // onSaveInstanceState finds the key with 1, which gives true.
        __viewModel.saveStateDone = savedInstanceState?.containsKey("key.save_state_done") == true
            && savedInstanceState.readInt("key.save_state_done", 0) > 0
    }

    /**
     * The earlier callback is dropped first, so when requests overlap, only the newest caller
     * hears the result. If the permission is already granted, the action runs at once with true
     * and no request is made.
     */
    fun handlePermission(permission: String, actionOnPermission: (granted: Boolean) -> Unit) {

        //cancel existing callback
        permissionCallback = null

        if (hasPermission(permission)) {
            actionOnPermission(true)
        } else {

            //store new callback
            permissionCallback = actionOnPermission

            //request permission
            ActivityCompat.requestPermissions(
                this, arrayOf(permission), REQUEST_CODE_GENERIC_PERMISSION
            )
        }
    }

    fun handlePermissions(
        permissions: Array<String>,
        actionOnPermission: (granted: Boolean) -> Unit,
    ) {

        //cancel existing callback
        permissionCallback = null

        // Only the permissions not yet granted are requested. For example, with CAMERA granted and
        // a storage permission missing, only storage is asked for, and the callback receives true
        // if that one is granted.
        if (hasPermissions(permissions)) {
            actionOnPermission(true)
        } else {

            //store new callback
            permissionCallback = actionOnPermission

            //request permissions not already granted
            ActivityCompat.requestPermissions(
                this,
                permissions
                    .filter { !hasPermission(it) }
                    .toTypedArray(),
                REQUEST_CODE_GENERIC_PERMISSION
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
            requestCode, permissions,
            grantResults
        )
        when (requestCode) {
            REQUEST_CODE_GENERIC_PERMISSION -> {
                // The callback is not cleared after it runs; it stays stored until the next
                // handlePermission or handlePermissions call, or until onStop.
                permissionCallback?.invoke(
                    allPermissionsGranted(
                        permissions, grantResults
                    )
                )
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // A permission result that arrives after onStop finds no callback and is ignored.
        permissionCallback = null
    }

    /**
     * Launches an intent through the shared activity result launcher;
     * the result is delivered to onLaunchResultOk / onLaunchResultCancel
     */
    fun launch(intent: Intent) {
        // Uses the shared launcher, so the outcome goes to the hooks rather than back to the
        // caller.
        activityLauncher.launch(intent)
    }

    fun launchImagePicker() {
        // ACTION_GET_CONTENT with CATEGORY_OPENABLE limits the choice to image content that can be
        // opened as a stream. The chosen Uri reaches onLaunchResultOk.
        activityLauncher.launch(
            Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "image/*"
                addCategory(Intent.CATEGORY_OPENABLE)
            }
        )
    }

    fun launchPdfPicker() {
        // Same flow as launchImagePicker, limited to PDF documents.
        activityLauncher.launch(
            Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "application/pdf"
                addCategory(Intent.CATEGORY_OPENABLE)
            }
        )
    }

    fun openImageCameraPicker() {
        // Compresses the image to at most 1024 KB and caps it at 1080×1920 px. The library's
        // start() does not use activityLauncher, so its result does not reach onLaunchResultOk.
        ImagePicker.with(this).compress(1024).maxResultSize(1080, 1920).start()
    }

    fun logAnalytics(
        event: AnalyticsEvent,
        type: AnalyticsEventType,
        vin: String? = null,
        version: String? = null,
        offline: Boolean? = null,
        elapsed: Int? = null,
        loadedComplete: Boolean? = null,
        source: String? = null,
    ) {
        // Only non-null arguments become parameters, with numbers and booleans turned into
        // strings. For example, elapsed = 350 and offline = false give {"elapsed": "350",
        // "offline": "false"}.
        AnalyticsLogger.log(
            event = event,
            type = type,
            parameters = hashMapOf<String, String>().apply {
                vin?.let { put("vin", it) }
                version?.let { put("version", it) }
                offline?.let { put("offline", it.toString()) }
                elapsed?.let { put("elapsed", it.toString()) }
                loadedComplete?.let { put("loadedComplete", it.toString()) }
                source?.let { put("source", it) }
            }
        )
    }

    /**
     * A no-op by default; a screen sets it before launching the full cover player so it can pick
     * up the returned position.
     */
    var onUpdateCoverPlayerSeekTime: ((Long) -> Unit) = {}

    /**
     * This launcher is separate from activityLauncher, so the player's result never reaches the
     * onLaunchResult hooks. The result code is ignored, and missing data gives a seek time of 0.
     */
    val launcherForFullCoverPlayerResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val seekTime = result.data?.getLongExtra(SEEK_TIME_TAG, 0L) ?: 0L
            onUpdateCoverPlayerSeekTime(seekTime)
        }

    //endregion
}
