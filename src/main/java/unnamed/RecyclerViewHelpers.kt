package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.extension.TopSmoothScroller
import it.renrodex.myferrari.view.recycler.DividerDecoration
import it.renrodex.myferrari.view.recycler.ItemSpacer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

// Helpers of the RecyclerView and View extensions (RecyclerViewExt, ViewCoroutineScope).

/** ItemSpacer spacing that depends on the position only. */
class IndexSpacerProvider(private val spacer: (pos: Int) -> ItemSpacer.Space) : (Int, Int) -> ItemSpacer.Space {
    override fun invoke(viewType: Int, pos: Int): ItemSpacer.Space = spacer(pos)
}

/** ItemSpacer spacing that depends on the position and the second value the decoration passes. */
class PairSpacerProvider(private val spacer: (pos: Int, childCount: Int) -> ItemSpacer.Space) :
    (Int, Int) -> ItemSpacer.Space {
    override fun invoke(viewType: Int, pos: Int): ItemSpacer.Space = spacer(pos, viewType)
}

/** DividerDecoration spacing that depends on the position only. */
class DividerSpacerProvider(private val spacer: (pos: Int) -> DividerDecoration.Space) :
    (Int, Int) -> DividerDecoration.Space {
    override fun invoke(viewType: Int, pos: Int): DividerDecoration.Space = spacer(pos)
}

/**
 * Scrolls the list smoothly until the item at position sits at the top. id tells the posting
 * call sites apart (10: smoothScrollToTop).
 */
class SmoothScrollTask(
    private val recyclerView: RecyclerView,
    private val position: Int,
    private val id: Int
) : Runnable {
    override fun run() {
        val scroller = TopSmoothScroller(recyclerView.context).apply { targetPosition = position }
        recyclerView.layoutManager?.startSmoothScroll(scroller)
    }
}

/**
 * A main-thread scope tied to a view: it is cancelled when the view leaves the window.
 */
class ViewAttachedScope : CoroutineScope, View.OnAttachStateChangeListener {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    override fun onViewAttachedToWindow(v: View) {
    }

    override fun onViewDetachedFromWindow(v: View) {
        cancel()
        v.removeOnAttachStateChangeListener(this)
        v.setTag(it.renrodex.myferrari.extension.viewCoroutineScope, null)
    }
}
