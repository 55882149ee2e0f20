/*
 * Bottom sheet for editing the profile bio: it opens with the current bio filled in and hands the
 * edited text to the caller's onConfirm when save is tapped. newInstance stores the starting bio
 * and callbacks in fields, and onCreateView inflates the binding. onViewCreated sets the texts,
 * prefills the field, attaches a not-empty validator and wires the button, and onDestroyView
 * clears the binding.
 */
package it.renrodex.myferrari.fragment.dialog.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.FragmentUpdateBioBinding
import it.renrodex.myferrari.extension.Validator
import it.renrodex.myferrari.extension.addValidator
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.util.getStringValue
import unnamed.NotEmptyValidationRules

class UpdateBioFragment : BottomSheetDialogFragment() {

    private var binding: FragmentUpdateBioBinding? = null
    /**
     * Starting text for the field; a null value gives an empty field, as setText treats null as
     * empty text.
     */
    private var bio: String? = null
    private var onConfirm: ((String) -> Unit)? = null
    private var onError: ((String) -> Unit)? = null

    /**
     * Throws if binding is null, so it is valid only between onCreateView and onDestroyView.
     */
    private val viewBinding: FragmentUpdateBioBinding
        get() = binding!!

    companion object {
        fun newInstance(
            bio: String?,
            onConfirm: (String) -> Unit,
            onError: (String) -> Unit
        ): UpdateBioFragment {
            return UpdateBioFragment().apply {
                this.bio = bio
                this.onConfirm = onConfirm
                this.onError = onError
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogThemeDark
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentUpdateBioBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.title.text = getStringValue(R.string.myFerrari_forMe_race_community_profileBio)
        binding!!.bio.hint = getStringValue(R.string.myFerrari_forMe_race_community_profileBio)
        binding!!.send.text = getStringValue(R.string.generic_save)
        binding!!.bio.setText(bio)

        binding!!.bioInput.addValidator(
            Validator(
                getStringValue(R.string.validationError_fillAllMandatory),
                NotEmptyValidationRules.validator
            )
        )

        binding!!.send.setOnSafeClickListener {
            // The current field text goes to the caller untouched, and the handler leaves the
            // sheet open. With no onConfirm, as after system recreation, the tap does nothing.
            onConfirm?.let { confirm -> confirm(viewBinding.bio.text.toString()) }
        }
    }

}
