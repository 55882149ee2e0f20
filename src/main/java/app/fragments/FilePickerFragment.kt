/*
 * Bottom sheet with four buttons whose clicks go to AttachmentOptionClickListener with indices 0
 * to 3, plus handling of activity results for picked items. newInstance sets the picker type,
 * theme flag and confirm callback; onCreateView then labels and styles the buttons, creates the
 * PdfViewer helper and wires its storage and document actions. onActivityResult reads that helper,
 * so onCreateView must have run first. A URI returned for request 2404 is passed to onConfirm as
 * FilePickerType.Photo.
 */
package app.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.NotificationItemBinding
import app.pdf.PdfViewer
import app.resources.StringResources
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ferrari.ccp.mobile.R

class FilePickerFragment : BottomSheetDialogFragment() {

    /**
     * Created in onCreateView, not in newInstance; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var storageHelper: PdfViewer
    lateinit var onConfirm: (uri: Uri, type: FilePickerType) -> Unit
    lateinit var type: FilePickerType
    var binding: NotificationItemBinding? = null
    var useDarkTheme: Boolean = false
    /**
     * Defaults to the wildcard pattern that matches any MIME type.
     */
    var mimeType = "*/*"

    /**
     * Picks the dark or standard bottom sheet style from useDarkTheme, which newInstance sets
     * before the dialog is built.
     */
    override fun getTheme(): Int {
        return if (useDarkTheme)
            R.style.AppBottomSheetDialogThemeDark
        else
            R.style.AppBottomSheetDialogTheme
    }

    companion object {
        fun newInstance(
            pickerType: FilePickerType,
            useDarkTheme: Boolean = false,
            onConfirm: (uri: Uri, type: FilePickerType) -> Unit
        ): FilePickerFragment {
            return FilePickerFragment().apply {
                this.onConfirm = onConfirm
                this.useDarkTheme = useDarkTheme
                this.type = pickerType
            }
        }
    }

    /**
     * Only RESULT_OK results are dispatched by request code: the storage-access code is ignored,
     * and the document code is forwarded to the helper's result handler. super is called
     * afterwards unless the 2404 branch returns early.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                storageHelper.requestStorageCode -> {
                    // Nothing to handle for the storage access request
                }
                storageHelper.documentRequestCode -> {
                    storageHelper.resultHandler.handleResult(requestCode, resultCode, intent)
                }
                2404 -> {
                    // Picked image, reported as a photo
                    if (intent != null) {
                        // A result without a data URI returns here, so the sheet stays open and
                        // onConfirm is not called.
                        val uri = intent.data ?: return
                        // The sheet is dismissed before the callback runs, so onConfirm fires
                        // while the sheet is already closing.
                        dismiss()
                        onConfirm(uri, FilePickerType.Photo)
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NotificationItemBinding.inflate(inflater, container, false)
        binding!!.apply {
            second.text = StringResources.getString(R.string.generic_cancel)
            third.text = StringResources.getString(R.string.myFerrari_newCar_choose_document)
            first.text = StringResources.getString(R.string.myFerrari_newCar_choose_camera)
            fourth.text = StringResources.getString(R.string.myFerrari_newCar_choose_cameraRoll)
            if (useDarkTheme) {
                fourth.background = StringResources.getDrawable(R.drawable.bg_btn_standard_dark)
                fourth.setTextColor(StringResources.getColor(R.color.text_btn_standard_dark))

                first.background = StringResources.getDrawable(R.drawable.bg_btn_standard_dark)
                first.setTextColor(StringResources.getColor(R.color.text_btn_standard_dark))

                third.background = StringResources.getDrawable(R.drawable.bg_btn_standard_dark)
                third.setTextColor(StringResources.getColor(R.color.text_btn_standard_dark))
            }

            // Photo pickers hide the document button, leaving camera, camera roll and cancel.
            if (this@FilePickerFragment.type == FilePickerType.Photo)
                third.visibility = View.GONE

            storageHelper = PdfViewer(this@FilePickerFragment)
            storageHelper.requestStorageAction = RequestStorageAccessAction(this@FilePickerFragment)
            storageHelper.documentPickedAction = DocumentPickedAction(this@FilePickerFragment)

            // Each button gets its own index; going by the labels set above, these are document 0,
            // camera 1, camera roll 2 and cancel 3.
            third.setOnClickListener(AttachmentOptionClickListener(this@FilePickerFragment, 0))
            first.setOnClickListener(AttachmentOptionClickListener(this@FilePickerFragment, 1))
            fourth.setOnClickListener(AttachmentOptionClickListener(this@FilePickerFragment, 2))
            second.setOnClickListener(AttachmentOptionClickListener(this@FilePickerFragment, 3))
        }
        return binding!!.root
    }

}
