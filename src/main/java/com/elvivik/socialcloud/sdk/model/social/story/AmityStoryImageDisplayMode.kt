package com.elvivik.socialcloud.sdk.model.social.story

/**
 * Public enum class for amity story image display mode.
 */
enum class AmityStoryImageDisplayMode(val apiKey: String) {

    FIT("fit"),
    FILL("fill");

    companion object {
        fun enumOf(value: String): AmityStoryImageDisplayMode {
            // Matching is exact and case-sensitive; any unrecognised value falls back to FIT
            // instead of throwing.
            return values().find { it.apiKey == value } ?: FIT
        }
    }

}
