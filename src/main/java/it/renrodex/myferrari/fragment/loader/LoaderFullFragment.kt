/*
 * Shows one loading page with the title and body passed to newInstance. onCreate copies them from
 * the arguments into the view model, and onViewCreated writes them into the views. The !! on
 * binding relies on it being set only between onCreateView and onDestroyView.
 */
package it.renrodex.myferrari.fragment.loader

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.databinding.FragmentLoaderFullBinding

/**
 * One page of a loading screen: a title over a body text.
 */
@AndroidEntryPoint
class LoaderFullFragment : Hilt_LoaderFullFragment() {

    companion object {
        /**
         * The "title" and "body" keys must match the ones onCreate reads; a missing one becomes an
         * empty string.
         */
        fun newInstance(title: String, body: String): LoaderFullFragment =
            LoaderFullFragment().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("body", body)
                }
            }
    }

    override val _viewModel: LoaderFullViewModel by viewModels()

    private var binding: FragmentLoaderFullBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewModel.title = arguments?.getString("title").orEmpty()
        _viewModel.body = arguments?.getString("body").orEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLoaderFullBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.title.text = _viewModel.title
        binding!!.body.text = _viewModel.body
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
