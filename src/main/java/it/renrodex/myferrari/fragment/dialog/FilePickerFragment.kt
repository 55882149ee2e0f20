/*
 * Offers a bottom sheet with camera, gallery and cancel buttons and forwards the choice to a
 * PictureCallback. newInstance stores the callback and a forceDark flag as fields. getTheme and
 * onViewCreated both read the flag to switch between the light and dark look. The callback is
 * cleared when the sheet is dismissed, so any click that arrives afterwards reaches no one.
 */
package it.renrodex.myferrari.fragment.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.FragmentFilePickerBinding
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.util.getColorValue
import it.renrodex.myferrari.util.getDrawable

class FilePickerFragment : BottomSheetDialogFragment() {

    private var binding: FragmentFilePickerBinding? = null
    private var callback: PictureCallback? = null
    private var forceDark: Boolean = false

    override fun getTheme(): Int {
        // This reads forceDark, so the flag must be set before the dialog is built, which
        // newInstance does.
        return if(forceDark) R.style.AppBottomSheetDialogThemeDark else R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFilePickerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clearing the reference here turns the later callback?. calls in the click listeners into
        // no-ops.
        callback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if(forceDark) {
            // Only in dark mode are the background and the two buttons restyled, replacing the
            // layout's light defaults.
            binding!!.root.background = getDrawable(R.color.background_color_dark)

            binding!!.gallery.setTextColor(getColorValue(R.color.text_btn_standard_dark))
            binding!!.gallery.background = getDrawable(R.drawable.bg_btn_standard_dark)
            binding!!.camera.setTextColor(getColorValue(R.color.text_btn_standard_dark))
            binding!!.camera.background = getDrawable(R.drawable.bg_btn_standard_dark)
        }

        binding!!.camera.setOnSafeClickListener {
            // The callback runs before dismiss(), whose onDismiss clears the callback field.
            callback?.pictureFromCamera()
            dismiss()
        }
        binding!!.gallery.setOnSafeClickListener {
            callback?.pictureFromGallery()
            dismiss()
        }
        // Cancel only closes the sheet and calls neither callback method.
        binding!!.cancel.setOnSafeClickListener { dismiss() }
    }

    interface PictureCallback {
        fun pictureFromCamera()
        fun pictureFromGallery()
    }

    companion object {
        fun newInstance(pictureCallback: PictureCallback, forceDark: Boolean = false): FilePickerFragment {
            val fragment = FilePickerFragment()
            fragment.callback = pictureCallback
            fragment.forceDark = forceDark
            return fragment
        }
    }

}
