package it.renrodex.myferrari.activity.car.document

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch

/** Runs block in the screen's lifecycle scope (on context when given), without handing back its job. */
fun LifecycleOwner.launchVoid(context: CoroutineContext = EmptyCoroutineContext, block: suspend () -> Unit) {
    lifecycleScope.launch(context) { block() }
}
