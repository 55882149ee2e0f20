/*
 * Helpers for dialogs built with MaterialDialog and for files on device storage. Some helpers find
 * a dialog's action button, fill a text view from literal text or string resources, and check
 * whether buttons or the button row have anything visible. Others derive a storage ID from a file
 * path and check whether a file can be written. The instant-app check stores its result in two
 * shared fields, keyed by the application context.
 */
package app.dialog

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Environment
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.internal.button.DialogActionButton
import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout
import com.afollestad.materialdialogs.utils.MDUtil
import java.io.File

object DialogUtils {

    /**
     * Reaches the button through the dialog view's buttonsLayout and its actionButtons array,
     * using the index of the WhichButton. It throws IllegalStateException when either of these is
     * missing.
     */
    fun getActionButton(dialog: MaterialDialog, whichButton: WhichButton): DialogActionButton {
        val internalButtonsLayout = dialog.view.buttonsLayout
        val internalActionButtons = internalButtonsLayout?.actionButtons
        val actionButton = internalActionButtons?.get(whichButton.index)
        return actionButton
                ?: throw IllegalStateException("The dialog does not have an attached buttons layout.")
    }

    /**
     * @return The actual ID of the storage that contains a [File].
     */
    fun getStorageId(file: File): String = when {
        // A path under the external storage root maps to "primary". Any other path gives the
        // segment after "/storage/", so /storage/ABCD-1234/x gives "ABCD-1234". A path without
        // "/storage/" gives an empty string.
        file.path.startsWith(Environment.getExternalStorageDirectory().absolutePath) -> "primary"
        else -> file.path
            .substringAfter("/storage/", "")
            .substringBefore('/')
    }


    fun bindText(
        dialog: MaterialDialog,
        view: TextView,
        @StringRes res: Int? = null,
        text: CharSequence? = null,
        @StringRes fallbackRes: Int = 0,
        typeface: Typeface?,
        textLength: Int? = null
    ) {
        // Literal text always wins. Resources are only read when no text is passed.
        val text1 = when {
            text != null -> text
            else -> {
                val context = dialog.windowContext
                // The explicit resource wins over the fallback; 0 means no text.
                val textResource: Int = res ?: fallbackRes
                when {
                    textResource != 0 -> context.resources.getText(textResource)
                    else -> null
                }
            }
        }
        when (text1) {
            // With nothing to show, only the view is hidden and its parent keeps its visibility.
            null -> view.visibility = View.GONE
            else -> {
                // The parent is shown as well, and the cast requires it to be a View.
                view.parent.let { (it as View).visibility = View.VISIBLE }
                view.visibility = View.VISIBLE
                view.text = text1
                if (typeface != null) view.setTypeface(typeface)

                MDUtil.maybeSetTextColor(view, dialog.windowContext, hintAttrRes = null)
            }
        }
    }


    /**
     * Removes all slashes from the beginning and end of the string.
     */
    fun trimSlashes(text: String): String = text.trim('/')

    // Cached result of PackageManager.isInstantApp for the last application context.
    var instantAppCache: Boolean? = null
    var appContext: Context? = null
    /**
     * The package manager is queried again when nothing is cached or when the application context
     * is a different object. Synchronization keeps the cached value and its context updated
     * together.
     */
    @Synchronized fun isInstantApp20(context: Context): Boolean {
        val appContext2 = context.applicationContext
        val instantAppCache2 = instantAppCache
        when {
            instantAppCache2 == null || appContext !== appContext2 -> {
                instantAppCache = null
                val newCacheValue = appContext2.packageManager.isInstantApp
                instantAppCache = newCacheValue
                appContext = appContext2
                return newCacheValue
            }
            else -> return instantAppCache2
        }
    }

    inline fun <reified T: View> isRtl(view: T): Boolean =
        view.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    inline fun <reified T: View> isVisible(view: T): Boolean {
        when {
            // A Button counts as visible only if it also has non-blank text, so a visible button
            // with text "  " returns false.
            view is Button -> {
                return (view as Button).visibility == View.VISIBLE &&
                        view.text.trim().isBlank().not()
            }
            else -> return view.visibility == View.VISIBLE
        }
    }

    /**
     * Regular files need only canWrite. From R onwards, directories also need external storage
     * manager access for that path.
     */
    fun isWritable(file: File): Boolean =
        file.canWrite() &&
                (file.isFile || Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager(file))

    /**
     * Checks if [DialogActionButtonLayout] has any buttons or checkbox prompts visible.
     */
    fun hasVisibleContent(layout: DialogActionButtonLayout?): Boolean =
        when {
            // A missing layout counts as having no visible content.
            layout == null -> false
            else -> layout.visibleButtons.size != 0 || isVisible(layout.checkBoxPrompt)
        }

}
