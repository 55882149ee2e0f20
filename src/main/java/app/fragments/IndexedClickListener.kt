package app.fragments

import android.view.View
import it.renrodex.myferrari.view.EmptyStateCallBack

/**
 * A press of an empty state's button, handed to its callback.
 */
class IndexedClickListener(private val callback: EmptyStateCallBack) : View.OnClickListener {
    override fun onClick(view: View?) {
        callback.buttonPressed()
    }
}
