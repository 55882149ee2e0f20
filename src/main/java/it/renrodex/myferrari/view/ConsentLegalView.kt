package it.renrodex.myferrari.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import it.renrodex.myferrari.databinding.ConsentLegalViewBinding
import it.renrodex.myferrari.extension.getInflater

class ConsentLegalView : ConstraintLayout {
  lateinit var _viewBinding: ConsentLegalViewBinding
  var selected: RadioValue? = null
  var mandatory = false
  var name: String = ""

  /**
   * Both constructors inflate and attach the layout, so the binding is ready before setup is
   * called.
   */
  constructor(context: Context) : super(context) {
    initView()
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    initView()
  }

  fun initView() {

    // creating an object of the layout for the XML File
    _viewBinding = ConsentLegalViewBinding.inflate(context.getInflater())

    // assigning the layParams to the layout
    _viewBinding.root.layoutParams =
        LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

    // Add the view defined in the XML file
    addView(
        _viewBinding.root
    )
  }

  fun setup(
      name: String,
      title: String? = null,
      mandatory: Boolean = false,
      selected: RadioValue? = null,
      callBack: RadioValueChange
  ) {
    this.name = name
    this.mandatory = mandatory
    this.selected = selected

    if (title != null) {
      _viewBinding.title.visibility = VISIBLE
      // The title is parsed as HTML, so markup in it is rendered as formatting rather than shown
      // as text.
      _viewBinding.title.text = Html.fromHtml(
          title,
          Html.FROM_HTML_MODE_COMPACT
      )
    } else {
      // GONE rather than INVISIBLE, so no space is kept for a missing title.
      _viewBinding.title.visibility = GONE
    }
    // Clicks only tell callBack, which reads the radios; the selected field is not changed here.
    _viewBinding.radioYes.setOnClickListener { callBack.onValueChange() }
    _viewBinding.radioNo.setOnClickListener { callBack.onValueChange() }

    // A null selection leaves both radios as they are; otherwise only the matching radio is
    // checked.
    if (selected != null) if (selected == RadioValue.Yes) _viewBinding.radioYes.isChecked =
        true else _viewBinding.radioNo.isChecked = true
  }
}
