/*
 * One-call helpers for configuring a RecyclerView: linear or CustomGridLayout layout managers (the
 * grid optionally with per-position span sizes), fixed size, item decorations built from lambdas,
 * disabling change animations and a delayed smooth scroll. Each layout helper replaces any
 * existing layoutManager. Each spacer or divider call adds another decoration, so repeated calls
 * stack.
 */
package it.renrodex.myferrari.extension

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import it.renrodex.myferrari.util.CustomGridLayout
import it.renrodex.myferrari.view.recycler.DividerDecoration
import it.renrodex.myferrari.view.recycler.ItemSpacer
import unnamed.DividerSpacerProvider
import unnamed.IndexSpacerProvider
import unnamed.PairSpacerProvider
import unnamed.SmoothScrollTask

fun RecyclerView.fixedSize() {
    setHasFixedSize(true)
}

fun RecyclerView.verticalLayoutManager() {
    layoutManager =
        LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
}

fun RecyclerView.horizontalLayoutManager() {
    layoutManager =
        LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
}

fun RecyclerView.gridLayoutManager(spanCount: Int) {
    layoutManager =
        CustomGridLayout(this.context, spanCount)
}

/**
 * Forms taking the list as argument, for callers that pass it instead of calling on it.
 */
@JvmName("fixedSizeView")
fun fixedSize(view: RecyclerView) = view.fixedSize()

/**
 * Each wrapper needs its own JvmName because it and the extension taking the same RecyclerView
 * would otherwise compile to the same JVM signature.
 */
@JvmName("verticalLayoutManagerView")
fun verticalLayoutManager(view: RecyclerView) = view.verticalLayoutManager()

@JvmName("gridLayoutManagerView")
fun gridLayoutManager(view: RecyclerView, spanCount: Int) = view.gridLayoutManager(spanCount)

fun RecyclerView.gridLayoutManager(spanCount: Int, spanSize: (pos : Int) -> Int) {
    layoutManager =
        CustomGridLayout(this.context, spanCount).apply{
            // The lookup asks spanSize for every adapter position; with spanCount 2, returning 2
            // for a header position makes that header fill a whole row.
            this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position : Int): Int {
                    return spanSize(position)
                }
            }
        }
}

/**
 * Requires the item animator to be a SimpleItemAnimator; the cast throws otherwise, including when
 * it is null.
 */
fun RecyclerView.suppressAnimationChange() {
    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
}

fun RecyclerView.spacer(spacer : (pos: Int) -> ItemSpacer.Space) {
    addItemDecoration(ItemSpacer(IndexSpacerProvider(spacer)))
}

/**
 * Told apart from the other spacer overload by lambda arity; this form also receives childCount.
 */
fun RecyclerView.spacer(spacer : (pos: Int, childCount: Int) -> ItemSpacer.Space) {
    addItemDecoration(ItemSpacer(PairSpacerProvider(spacer)))
}

fun RecyclerView.divider(spacer: (pos: Int) -> DividerDecoration.Space) {
    addItemDecoration(DividerDecoration(DividerSpacerProvider(spacer)))
}

/**
 * Posts SmoothScrollTask for position on the view's queue after delay milliseconds.
 */
fun RecyclerView.smoothScrollToTop(position: Int, delay : Long){
    postDelayed(SmoothScrollTask(this, position, 10), delay)
}
