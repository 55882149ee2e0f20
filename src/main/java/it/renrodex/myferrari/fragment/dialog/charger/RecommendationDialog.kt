/*
 * Shows a bottom sheet with a pairing hint that names a charger, plus a single OK button. The
 * instance extension stores the name in the arguments Bundle under ARG_CHARGER_NAME and keeps the
 * OK callback in a plain property. onViewCreated reads the name back, fills in the message, and
 * wires OK to run the callback and then dismiss.
 */
package it.renrodex.myferrari.fragment.dialog.charger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.DialogRecommendationBinding
import it.renrodex.myferrari.extension.setOnSafeClickListener

class RecommendationDialog : BottomSheetDialogFragment() {

    private var chargerName = ""
    var onOkClick: (() -> Unit)? = null
    private var binding: DialogRecommendationBinding? = null

    companion object {
        const val ARG_CHARGER_NAME = "arg.charger.name"
    }

    override fun getTheme() = R.style.AppBottomSheetDialogThemeBle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogRecommendationBinding.inflate(
            inflater,
            container,
            false
        )

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments or without the key, chargerName stays empty. getString with a default
        // also returns "" for a stored null.
        arguments?.let {
            if (it.containsKey(ARG_CHARGER_NAME)) {
                chargerName = it.getString(ARG_CHARGER_NAME, "")
            }
        }

        binding!!.apply {
            // The "%@" token in the hint text is replaced by the name. For example, a charger
            // named Garage appears as Garage, and an empty name just removes the token.
            message.text =
                requireContext().getString(R.string.connectedCar_charger_pairing_hint_description)
                    .replace("%@", chargerName)

            ok.setOnSafeClickListener {
                onOkClick?.invoke()
                dismiss()
            }
        }
    }
}

fun RecommendationDialog.Companion.instance(
    chargerName: String,
    onOkClick: () -> Unit
) = RecommendationDialog().apply {
    arguments = Bundle().apply {
        putString(RecommendationDialog.ARG_CHARGER_NAME, chargerName)
    }
    this.onOkClick = onOkClick
}
