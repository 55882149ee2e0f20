package resources

import android.graphics.drawable.Drawable
import it.renrodex.myferrari.util.ResourceUtility

// A resource id read through the app's resources (ResourceUtility): the views call these on R ids.

fun Int.color(): Int = ResourceUtility.getColor(this)

fun Int.drawable(): Drawable? = ResourceUtility.getDrawable(this)

fun Int.string(): String = ResourceUtility.getString(this)

fun Int.getColor(): Int = color()

fun Int.getDrawable(): Drawable? = drawable()
