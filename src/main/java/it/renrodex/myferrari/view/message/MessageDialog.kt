package it.renrodex.myferrari.view.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.databinding.DialogMessageBinding
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.model.authentication.Message

/**
 * Shows a message of the user's identifiers meant for a screen (its title, when it has one, and
 * its text) until the user closes it.
 */
@AndroidEntryPoint
class MessageDialog : Hilt_MessageDialog() {

    companion object {
        private const val ARG_MESSAGE = "message"

        fun newInstance(message: Message): MessageDialog =
            MessageDialog().apply { arguments = bundleOf(ARG_MESSAGE to message) }
    }

    val __viewModel: MessageDialogViewModel by viewModels()

    private var binding: DialogMessageBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (__viewModel.message == null) {
            @Suppress("DEPRECATION")
            __viewModel.message = arguments?.getParcelable(ARG_MESSAGE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogMessageBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val message = __viewModel.message
        binding!!.title.text = message?.title
        if (message?.title.isNullOrEmpty()) binding!!.title.gone()
        binding!!.description.text = message?.description
        binding!!.close.setOnSafeClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
