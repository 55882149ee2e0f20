package it.renrodex.myferrari.extension

import android.view.View
import it.renrodex.myferrari.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import unnamed.ViewAttachedScope

/**
 * The view tag key under which the scope is cached: an id of the app's resources, as setTag needs.
 */
const val viewCoroutineScope = R.id.view_coroutine_scope

val View.viewScope: CoroutineScope
    get() {
        val scope : CoroutineScope? = getTag(viewCoroutineScope) as? CoroutineScope
        if (scope!=null){
            return scope
        }
        val newScope = ViewAttachedScope()
        if (isAttachedToWindow){
            addOnAttachStateChangeListener(newScope)
            setTag(viewCoroutineScope,newScope)
        }else{
            // A detached view gets an already cancelled scope that is not cached, so anything
            // launched in it never runs.
            newScope.cancel()
        }
        return newScope
    }
