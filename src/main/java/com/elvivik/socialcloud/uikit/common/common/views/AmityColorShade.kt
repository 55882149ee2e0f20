package com.elvivik.socialcloud.uikit.common.common.views

/** A lighter shade of a UI-kit colour: the share of white mixed into it. */
enum class AmityColorShade(val whiteShare: Float) {
    DEFAULT(0f),
    SHADE1(0.25f),
    SHADE2(0.5f),
    SHADE3(0.75f),
    SHADE4(0.9f);

    /** [color] (ARGB) with this shade's share of white mixed in; the alpha stays. */
    fun of(color: Int): Int {
        fun mix(channel: Int) = (channel + (255 - channel) * whiteShare).toInt()
        return (color and 0xFF000000.toInt()) or
            (mix(color shr 16 and 0xFF) shl 16) or (mix(color shr 8 and 0xFF) shl 8) or mix(color and 0xFF)
    }
}
