/*
 * Shows one image from a URL: newInstance stores the URL as an argument, onViewCreated copies it
 * into the view model and loads the image, and the binding exists only between onCreateView and
 * onDestroyView.
 */
package it.renrodex.myferrari.fragment.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.databinding.FragmentPhotoFullBinding
import it.renrodex.myferrari.extension.setImage

@AndroidEntryPoint
open class PhotoFullFragment : Hilt_PhotoFullFragment() {

    /**
     * Throws if read outside the view's lifetime, when the backing binding is null.
     */
    val viewBinding: FragmentPhotoFullBinding
        get() = binding!!

    private var binding: FragmentPhotoFullBinding? = null

    companion object {
        @JvmStatic
        fun newInstance(url: String) =
            PhotoFullFragment().apply {
                arguments = Bundle().apply {
                    putString("url", url)
                }
            }
    }

    override val _viewModel: PhotoFullViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPhotoFullBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a present argument overwrites the view model value, so a missing "url" leaves
        // whatever the view model already holds.
        arguments?.getString("url")?.let {
            _viewModel.url = it
        }
        viewBinding.acivImage.setImage(_viewModel.url)
    }
}
