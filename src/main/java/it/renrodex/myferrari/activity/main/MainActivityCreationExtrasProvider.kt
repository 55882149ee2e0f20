package it.renrodex.myferrari.activity.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A missing producer and a producer returning null are treated alike: both use the activity's
 * defaults.
 */
class MainActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
): () -> CreationExtras {

    override fun invoke(): CreationExtras {

        // Fall back to the activity's default extras when no producer result is available
        extrasProducer?.invoke()?.let {
            return it
        }

        return activity.defaultViewModelCreationExtras
    }
}
