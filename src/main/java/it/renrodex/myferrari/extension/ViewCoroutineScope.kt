package it.renrodex.myferrari.extension

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import unnamed.ViewAttachedScope

/**
 * The view tag key under which the scope is cached.
 */
const val viewCoroutineScope = 12345678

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
