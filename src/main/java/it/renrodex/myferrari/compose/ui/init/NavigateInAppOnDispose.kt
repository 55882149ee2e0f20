/*
 * Effect result whose dispose does nothing, so disposal runs no cleanup.
 */
package it.renrodex.myferrari.compose.ui.init

import androidx.compose.runtime.DisposableEffectResult

class NavigateInAppOnDispose : DisposableEffectResult {
    override fun dispose() {}
}
