package utils

import it.renrodex.myferrari.extension.dp2px

/** Density-independent pixels to pixels. */
fun Float.dpToPx(): Float = dp2px
