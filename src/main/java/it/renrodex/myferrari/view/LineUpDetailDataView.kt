/*
 * Shows one label and value pair by inflating view_line_up_detail_data into a
 * LineUpDetailDataViewBinding whose root is a LinearLayout, and setup fills the two texts from a
 * Pair.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.binding.LineUpDetailDataViewBinding
import androidx.viewbinding.ViewBindings
import ferrari.ccp.mobile.R

class LineUpDetailDataView(
  context: Context,
  attrs: AttributeSet,
) : ConstraintLayout(context, attrs) {

  lateinit var viewBinding: LineUpDetailDataViewBinding

  init {
    val view = LayoutInflater.from(context).inflate(R.layout.view_line_up_detail_data, null, false)

    // Finds a child of the inflated layout, failing with the resource name of a missing one.
    fun requireChild(id: Int): View {
      val child: View? = ViewBindings.findChildViewById(view, id)
      return child
        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    // A missing child fails in requireChild with its resource name, and a child of another type
    // fails the cast.
    val label = requireChild(R.id.data_label) as AppCompatTextView
    val value = requireChild(R.id.data_value) as AppCompatTextView
    // The guideline is only looked up so it can be passed to the binding, and nothing here moves
    // it.
    val middle = requireChild(R.id.middle) as Guideline
    viewBinding =
      LineUpDetailDataViewBinding(view as LinearLayout, label, value, middle).also {
        it.root.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(it.root)
      }
  }

  /**
   * Overwrites both texts on each call, so the same view can be filled again with a new pair.
   */
  fun setup(data: Pair<String, String>) {
    viewBinding.value.text = data.first
    viewBinding.label.text = data.second
  }
}
