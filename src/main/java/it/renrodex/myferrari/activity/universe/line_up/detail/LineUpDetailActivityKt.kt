/*
 * Starts LineUpDetailActivity from any context with the item under "line_up", the key onCreate
 * reads.
 */
package it.renrodex.myferrari.activity.universe.line_up.detail

import android.content.Context
import android.content.Intent
import it.renrodex.myferrari.model.line_up.LineUpItem

fun LineUpDetailActivity.Companion.sendIntent(context: Context, lineUp: LineUpItem) {
    Intent(context, LineUpDetailActivity::class.java).apply {
        putExtra("line_up", lineUp)
        context.startActivity(this)
    }
}
