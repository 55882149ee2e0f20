/*
 * Bottom sheet for editing a profile bio, always shown in the dark theme. onCreateView inflates
 * the screen and sets the title, hint and save label. onActivityCreated, which runs after it,
 * fills the text field from bioText, attaches a non-empty validator and wires the save button to
 * SaveBioClickListener.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ScreenBinding
import app.resources.StringResources
import app.ferrari.Validator
import app.validation.attachValidator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ferrari.ccp.mobile.R

class UpdateBioFragment : BottomSheetDialogFragment() {

    companion object {
        const val NO_FLAGS: Int = 0
    }

    var binding: ScreenBinding? = null
    var bioText: String? = null
    var onInvalid: ((mandatoryErrors: String) -> Unit)? = null
    var onSave: ((String) -> Unit)? = null

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogThemeDark
    }

    /**
     * Uses the binding created in onCreateView, which the fragment lifecycle runs first; the !!
     * throws if the view was never created.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding!!.apply {
            // A null bioText leaves the field empty.
            third.setText(bioText)
            // The validator passes only for non-empty text; otherwise its message asks the user to
            // fill all mandatory fields.
            second.attachValidator(
                    Validator(
                            errorMessage = StringResources.getString(R.string.validationError_fillAllMandatory),
                            onValidate = { it.isNotEmpty() }
                    )
            )

            first.setOnClickListener(SaveBioClickListener(this@UpdateBioFragment))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ScreenBinding.inflate(inflater, container, false)
        binding?.apply {
            txtTitle.text = StringResources.getString(R.string.myFerrari_forMe_race_community_profileBio)
            third.hint = StringResources.getString(R.string.myFerrari_forMe_race_community_profileBio)
            first.text = StringResources.getString(R.string.generic_save)
        }

        return binding?.root
    }


}
