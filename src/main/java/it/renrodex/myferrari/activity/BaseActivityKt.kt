/*
 * Helpers on BaseActivity for opening URLs and cached files, showing error toasts and short
 * feedback, and mailing customer service. Files live in a cache subfolder and are shared through
 * FileProvider Uris, with getFile and getUri feeding openFile. Error paths end in onError, which
 * stops loading and, when offline, shows the offline title instead of the message. The plain
 * functions near the end let Java callers pass the screen as the first argument.
 */
@file:JvmName("BaseActivityKt")

package it.renrodex.myferrari.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import it.renrodex.myferrari.BuildConfig
import it.renrodex.myferrari.R
import it.renrodex.myferrari.core.ApiRoom
import it.renrodex.myferrari.core.Core
import it.renrodex.myferrari.extension.color
import it.renrodex.myferrari.extension.dp2pxi
import it.renrodex.myferrari.extension.isNetworkAvailable
import it.renrodex.myferrari.extension.openBrowserUrl
import it.renrodex.myferrari.extension.openWebView
import it.renrodex.myferrari.extension.sendMail
import it.renrodex.myferrari.fragment.dialog.FeedbackDialog
import it.renrodex.myferrari.util.getDrawable
import it.renrodex.myferrari.util.getStringValue
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Cases are checked in order: an empty URL is always an error, even when sso is true. With sso the
 * page opens in the in-app web view; otherwise it opens in the external browser.
 */
fun BaseActivity.openBrowser(url: String, sso: Boolean = false) {
    when {
        url.isEmpty() -> onError("Error: Empty URL")
        sso -> openWebView(url, false, null, {}, {})
        else -> openBrowserUrl(url = url)
    }
}

/**
 * Uses the test host in dev mode. The room's locale is appended with hyphens turned into
 * underscores, so "en-US" becomes "en_US". The `!!` throws if the selected room is not in
 * Core.roomsMap.
 */
fun BaseActivity.openConfiguratorLink(jwtAuth: Boolean = false) {
    openBrowser(
        "https://${if (BuildConfig.isDevMode) "builder.test" else "builder"}.example/" + (when (ApiRoom.General::class.java.simpleName.lowercase()) {
            "general" -> Core.roomsMap[ApiRoom.Type.General]!! as ApiRoom.General
            "content" -> Core.roomsMap[ApiRoom.Type.Content]!! as ApiRoom.General
            else -> Core.roomsMap[ApiRoom.Type.Thron]!! as ApiRoom.General
        }).locale.replace("-", "_"), sso = jwtAuth
    )
}

fun BaseActivity.openFile(name: String, ext: String) {

    val builder = MimeTypeMap.getSingleton()
    // The extension is lowercased before lookup, so "PDF" resolves like "pdf". An unknown
    // extension gives a null type.
    val mimeType = builder.getMimeTypeFromExtension(ext.lowercase())
    val intent: Intent = Intent(Intent.ACTION_VIEW).apply {
        setDataAndType(getUri(name), mimeType)
        // The read grant lets the viewer app open the FileProvider Uri, and NEW_TASK starts the
        // viewer in its own task.
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
    }

    try {
        startActivity(intent)
    } catch (error: ActivityNotFoundException) {
        onError("Cannot open the file")
    }
}

fun BaseActivity.getUri(name: String): Uri {
    // The authority is the package name plus ".provider" and must match a FileProvider declared
    // for the app, or getUriForFile throws.
    return FileProvider.getUriForFile(
        this, "$packageName.provider", getFile(name)
    )
}

fun BaseActivity.getFile(name: String): File {
    val folder = File(cacheDir, "MyFerrari")
    // Creates only the folder. The returned File may not exist yet; callers write to it before
    // openFile reads it.
    if (!folder.exists()) folder.mkdir()
    return File(folder, name)
}

fun BaseActivity.onError(error: String?) {
    stopLoading()
    // Without a network, the offline title replaces the given message.
    Toast.makeText(
        this, if (isNetworkAvailable(this)) error else getStringValue(R.string.myFerrari_offline_title), Toast.LENGTH_LONG
    ).show()
}

/** A short message to the user (e.g. a form that is not complete). */
fun BaseActivity.displayMessage(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun BaseActivity.onErrorGenericApi(message: String?) {
    stopLoading()
    // onError stops loading too, so the second stop here has no further effect.
    onError(message)
}

fun BaseActivity.onErrorGenericApi() {
    stopLoading()
    onError(getStringValue(R.string.generic_apiError))
}

// Call forms with the screen as the first argument, for the callers that pass it.

@JvmName("openBrowserOn")
fun openBrowser(activity: BaseActivity, url: String, sso: Boolean = false) = activity.openBrowser(url, sso)

/**
 * Each wrapper has the same JVM signature as the extension it calls, so it needs its own JvmName.
 */
@JvmName("onErrorOf")
fun onError(activity: BaseActivity, error: String?) = activity.onError(error)

@JvmName("onErrorGenericApiOf")
fun onErrorGenericApi(activity: BaseActivity) = activity.onErrorGenericApi()

fun BaseActivity.sendMailToCustomerService() {
    sendMail(
        getStringValue(R.string.lanriNix_activateAccount_customerServiceMailCTA)
    )
}

fun BaseActivity.showFeedback(isOk: Boolean = true, message: String, timeDelay: Long = 1500) {
    // The dialog shows, stays for timeDelay milliseconds (1500 by default) and then dismisses
    // itself.
    val dialog = FeedbackDialog.newInstance(isOk, message = message)
    dialog.lifecycleScope.launch {
        dialog.show(supportFragmentManager, null)
        delay(timeDelay)
        dialog.dismiss()
    }
}

fun BaseActivity.showCheckedToast() {

    // Full-screen container that centres the check icon inside the toast.
    val layout = FrameLayout(this).apply {
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
        ).apply {
            gravity = Gravity.CENTER
        }
    }
    val imageCheck = AppCompatImageView(this).apply {
        setImageResource(R.drawable.ic_feedback_ok)
        background = getDrawable(R.drawable.bg_rounded_square_grey)
        // SRC_IN tints only the icon's pixels; the rounded grey background keeps its own colour.
        setColorFilter(
            color(this@showCheckedToast, R.color.dark_grey_check), PorterDuff.Mode.SRC_IN
        )
        // A 180 dp square, converted to pixels through dp2pxi.
        layoutParams = FrameLayout.LayoutParams(
            180f.dp2pxi, 180f.dp2pxi
        ).apply {
            gravity = Gravity.CENTER
        }
    }
    layout.addView(imageCheck)

    Toast(this).apply {
        // FILL gravity with zero offsets stretches the custom view across the screen, so the icon
        // sits in its centre.
        setGravity(Gravity.FILL, 0, 0)
        view = layout
        duration = Toast.LENGTH_SHORT
        show()
    }
}
