/*
 * Hosts a large link item inflated through LargeLinkItemBinding at full width and wrapped height.
 * It sets no content itself, so callers fill the item through viewBinding.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.LargeLinkItemBinding

class ItemLargeLinkView(
  context: Context,
  attrs: AttributeSet,
) : ConstraintLayout(context, attrs) {

  companion object {
    const val DEFAULT_VALUE = 0
  }

  lateinit var viewBinding: LargeLinkItemBinding

  init {
    viewBinding =
      LargeLinkItemBinding.inflate(LayoutInflater.from(context), null, false).also {
        it.root.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(it.root)
      }
  }
}
