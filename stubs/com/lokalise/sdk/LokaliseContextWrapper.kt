// Stand-in for the Lokalise Android SDK's LokaliseContextWrapper (com.lokalise.sdk), which the
// registry does not serve. The SDK swaps in over-the-air translations; here there are none, so
// the wrapped context serves the strings bundled with the app.
package com.lokalise.sdk

import android.content.Context
import android.content.ContextWrapper

object LokaliseContextWrapper {
    @JvmStatic
    fun wrap(context: Context): ContextWrapper = ContextWrapper(context)
}
