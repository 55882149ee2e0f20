package it.renrodex.myferrari.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import java.util.Locale

/**
 * Country flags, bundled as drawables named "flag_<iso code>" (e.g. flag_it).
 */
object FlagKit {
    /** The flag of the country with that ISO code; null when no flag is bundled for it. */
    @SuppressLint("DiscouragedApi")
    fun getFlagDrawable(context: Context, countryCode: String): Drawable? {
        val id = context.resources.getIdentifier(
            "flag_${countryCode.lowercase(Locale.ROOT)}", "drawable", context.packageName
        )
        return if (id == 0) null else AppCompatResources.getDrawable(context, id)
    }
}
