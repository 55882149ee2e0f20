/*
 * Shows one image at full size. When the view is created, imageUrl is passed to ImageLoader
 * together with the image view, so imageUrl must be set before the view is built.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.images.ImageLoader
import it.renrodex.myferrari.databinding.FragmentPhotoFullBinding

class PhotoFullFragment : Fragment() {
   private var _viewBinding: FragmentPhotoFullBinding? = null
   private val viewBinding get() = _viewBinding!!
   var imageUrl: String? = null

   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
      _viewBinding = FragmentPhotoFullBinding.inflate(inflater, container, false)

      ImageLoader.load(viewBinding.img, requireContext(), imageUrl)

      return viewBinding.root
   }
}
