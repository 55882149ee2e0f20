/*
 * Shows a section title over a separator by inflating the header layout into a HeaderBinding, and
 * either setup overload writes the title text in upper case.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.HeaderBinding
import androidx.viewbinding.ViewBindings
import ferrari.ccp.mobile.R
import app.resources.StringResources
import java.util.Locale

class Header(
  context: Context,
  attrs: AttributeSet,
) : ConstraintLayout(context, attrs) {

  lateinit var viewBinding: HeaderBinding

  var title: String = ""
  init {
    // Inflated without a parent, so the root is given its layout params by hand before it is
    // added.
    val view = LayoutInflater.from(context).inflate(R.layout.header, null, false)

    // Finds a child of the inflated layout, failing with the resource name of a missing one.
    fun requireChild(id: Int): View {
      val child: View? = ViewBindings.findChildViewById(view, id)
      return child
        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    val separator = requireChild(R.id.header_separator) as AppCompatImageView
    val titleView = requireChild(R.id.header_title) as AppCompatTextView
    val root = view as ConstraintLayout
    viewBinding = HeaderBinding(root, separator, titleView, root).also {
      it.root.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
      addView(it.root)
    }
  }

  fun setup(@StringRes rId:Int){
    // Resolves the resource to a string and then goes through the string overload, so both
    // overloads upper-case the text the same way.
    setup(StringResources.getString(rId))
  }


  fun setup(title:String){
    // Locale.ROOT keeps the result the same on every device. For example, "title" becomes "TITLE"
    // even where the default locale is Turkish, which would otherwise turn i into a dotted
    // capital.
    viewBinding.titleView.text = title.uppercase(Locale.ROOT)
  }
}
