/*
 * Resolves app resources through the application held in MyFerrariApp.app, so callers need no
 * Context. Colours, dimensions and drawables come straight from resources. Strings come from
 * Lokalise first, falling back to the UK locale.
 */
package it.renrodex.myferrari.util

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import com.lokalise.sdk.LokaliseResources
import it.renrodex.myferrari.MyFerrariApp
import it.renrodex.myferrari.extension.getStringByLocale
import it.renrodex.myferrari.extension.loge
import java.util.Locale

object ResourceUtility {

    fun getColor(@ColorRes resourceId: Int): Int {
        return MyFerrariApp.app.getColor(resourceId)
    }

    /**
     * getDimension gives pixels as a float, and toInt truncates it, e.g. 12.75 becomes 12.
     */
    fun getDimen(@DimenRes resourceId: Int): Int = MyFerrariApp.app.resources.getDimension(resourceId).toInt()

    fun getDrawable(@DrawableRes resourceId: Int): Drawable? {
        return AppCompatResources.getDrawable(MyFerrariApp.app, resourceId)

    }

    fun getString(@StringRes resourceId: Int): String {
        var string = ""
        try {
            val context = MyFerrariApp.app
            /*
            * The Lokalise value is looked up by the resource's name first,
            * then by its id; an empty result falls back to the UK locale.
            */
            val stringIDName = context.resources.getResourceName(resourceId)
            val lokaliseResources = LokaliseResources(context)
            string = lokaliseResources.getString(stringIDName)
                ?: lokaliseResources.getString(resourceId)
            // Lokalise gave an empty text, so the bundled UK-locale string is used instead.
            if (string.isEmpty()) {
                string = context.getStringByLocale(resourceId, Locale.UK)
            }
        } catch (e: Exception) {
            loge(
                "Missing lokalise string with key: $resourceId"
            )
            string = ""
        }
        return string
    }
}
