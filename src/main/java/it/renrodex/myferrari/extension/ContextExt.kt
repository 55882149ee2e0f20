package it.renrodex.myferrari.extension

import android.accounts.AccountManager
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import java.util.Locale

//region Resources
fun Context.color(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

@JvmName("colorOf")
fun color(context: Context, @ColorRes id: Int): Int = context.color(id)

fun Context.drawable(@DrawableRes id: Int): Drawable? = AppCompatResources.getDrawable(this, id)

/** The dimension in pixels. */
fun Context.dimension(@DimenRes id: Int): Float = resources.getDimension(id)

/** The dimension in whole pixels. */
fun Context.dimensioni(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

/**
 * The string as translated for the given locale, whatever the device language.
 */
fun Context.getStringByLocale(@StringRes id: Int, locale: Locale): String {
    val configuration = Configuration(resources.configuration)
    configuration.setLocale(locale)
    return createConfigurationContext(configuration).resources.getString(id)
}
//endregion

//region System
fun Context.getWindowManager(): WindowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager

/**
 * True when the active network can reach the internet.
 */
fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

@JvmName("isNetworkAvailableFor")
fun isNetworkAvailable(context: Context): Boolean = context.isNetworkAvailable()
//endregion

//region Links
/**
 * Opens url in the browser the user picked; nothing happens when no app can open it.
 */
fun Context.openBrowserUrl(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        loge("openBrowserUrl: no app for $url", e)
    }
}

/**
 * Opens url in an in-app web view inside a full-screen dialog. The page reports its state by
 * calling `Android.postMessage(text)`; each text goes to onMessage. When onDialog is given the
 * dialog is handed to it, still hidden, for the caller to show; otherwise it is shown at once.
 * onDismiss runs when the dialog goes away.
 */
@SuppressLint("SetJavaScriptEnabled")
fun Activity.openWebView(
    url: String,
    cancelable: Boolean,
    onDialog: ((Dialog) -> Unit)?,
    onMessage: (String) -> Unit,
    onDismiss: () -> Unit
) {
    val webView = WebView(this).apply {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = WebViewClient()
        addJavascriptInterface(object {
            @JavascriptInterface
            fun postMessage(message: String) {
                runOnUiThread { onMessage(message) }
            }
        }, "Android")
        loadUrl(url)
    }
    val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
        setCancelable(cancelable)
        setContentView(
            webView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        setOnDismissListener {
            webView.destroy()
            onDismiss()
        }
    }
    onDialog?.invoke(dialog) ?: dialog.show()
}
//endregion

/** Hides the soft keyboard that view is typing into. */
fun Activity.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideKeyboard(view)
}

/** The accounts of the device. */
val Context.accountManager: AccountManager get() = AccountManager.get(this)
