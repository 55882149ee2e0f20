/*
 * A ConstraintLayout that shows one legal consent item: an HTML title and a pair of radio buttons.
 * setup binds the item. It stores legalItem.type in name and the initial case in selected, renders
 * the text, and gives each radio a LegalRadioClickListener carrying this view, the callback, the
 * item and an index. It then checks the radio that matches the case.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import it.renrodex.myferrari.databinding.ViewProfileLegalBinding
import it.renrodex.myferrari.extension.inflater
import it.renrodex.myferrari.model.profile.ProfileContact
import it.renrodex.myferrari.model.registration.LegalItem
import unnamed.LegalRadioClickListener

class ProfileLegalView : ConstraintLayout {
    /**
     * Holds U until setup runs; setup itself defaults to N.
     */
    var selected: ProfileContact.PrivacyCase = ProfileContact.PrivacyCase.U
    var name: String = ""
    /**
     * Inflated with this view as the parent in both constructors.
     */
    var viewBinding: ViewProfileLegalBinding

    constructor(context: Context) : super(context) {
        viewBinding = ViewProfileLegalBinding.inflate(context.inflater, this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        viewBinding = ViewProfileLegalBinding.inflate(context.inflater, this)
    }

    fun setup(
        legalItem: LegalItem,
        selected: ProfileContact.PrivacyCase = ProfileContact.PrivacyCase.N,
        callBack: ProfileLegalRadioValueChange
    ) {
        this.name = legalItem.type
        this.selected = selected
        viewBinding.title.visibility = VISIBLE
        viewBinding.title.text =
            Html.fromHtml(
                legalItem.string,
                Html.FROM_HTML_MODE_COMPACT,
            )
        // Index 0 goes to radioYes and index 1 to radioNo.
        viewBinding.radioYes.setOnClickListener(LegalRadioClickListener(this, callBack, legalItem, 0))
        viewBinding.radioNo.setOnClickListener(LegalRadioClickListener(this, callBack, legalItem, 1))
        // Setting isChecked from code does not fire the click listeners, so the callback is not
        // invoked during setup. Y checks radioYes, N checks radioNo, U clears both, and any other
        // case leaves the radios as they are.
        when (selected) {
            ProfileContact.PrivacyCase.Y -> viewBinding.radioYes.isChecked = true
            ProfileContact.PrivacyCase.N -> viewBinding.radioNo.isChecked = true
            ProfileContact.PrivacyCase.U -> {
                viewBinding.radioYes.isChecked = false
                viewBinding.radioNo.isChecked = false
            }
            else -> {}
        }
    }
}
