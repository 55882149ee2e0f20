package it.renrodex.myferrari.activity.car.gallery

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import it.renrodex.myferrari.R
import it.renrodex.myferrari.extension.setImage
import it.renrodex.myferrari.model.personal_media.PersonalPhotoGallery

/** How long a success message stays before it fades away. */
private const val FADE_AFTER_MS = 2500L

private fun Dialog.fadeAway(): Dialog = apply {
    window?.decorView?.postDelayed({ if (isShowing) dismiss() }, FADE_AFTER_MS)
}

private fun texts(activity: Activity, vararg lines: String?): LinearLayout =
    LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        val pad = (24 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        lines.filter { !it.isNullOrEmpty() }.forEach { addView(AppCompatTextView(activity).apply { text = it }) }
    }

/** Success messages of the gallery: shown for a moment, then they fade away. */
object ModalSuccessHandler {
    fun showModalFadeSuccess(activity: Activity, message: String, cancelable: Boolean) {
        AlertDialog.Builder(activity).setMessage(message).setCancelable(cancelable).show().fadeAway()
    }

    fun showBottomSheetFadeSuccess(activity: Activity, title: String, subtitle: String? = null) {
        BottomSheetDialog(activity).apply { setContentView(texts(activity, title, subtitle)) }.also { it.show() }.fadeAway()
    }
}

/** Error messages of the gallery: they stay until the user closes them. */
object ModalErrorHandler {
    /**
     * Shows [title], [subtitle] and the error's [messages]; an error without messages shows the
     * [fallback] instead, when there is one.
     */
    fun showModal(
        activity: Activity,
        title: String?,
        subtitle: String?,
        messages: List<String>? = null,
        fallback: (() -> Unit)? = null,
    ) {
        if (messages.isNullOrEmpty() && fallback != null) return fallback()
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(listOfNotNull(subtitle, messages?.joinToString("\n")).filter { it.isNotEmpty() }.joinToString("\n\n"))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}

/** The cover's sheet: the cover photo and the action that removes it from the car. */
fun PhotoGalleryActivity.showBottomSheetCover(imageUrl: String, root: View) {
    val sheet = BottomSheetDialog(root.context)
    val content = texts(this, getString(R.string.myFerrari_photos_cover_sectionTitle))
    content.addView(AppCompatImageView(this).apply { setImage(imageUrl) })
    content.addView(AppCompatButton(this).apply {
        setText(R.string.myFerrari_configuration_detail_menu_delete)
        setOnClickListener {
            sheet.dismiss()
            _viewModel.resetVehicleCover(_viewModel.carDetailResponseData.value?.cover?.id)
        }
    })
    sheet.setContentView(content)
    sheet.show()
}

/**
 * The test-drive offer under the gallery. Nothing the app receives (gallery, car or profile) says
 * which owner may have one, so no one is offered it here.
 */
@Suppress("UnusedReceiverParameter")
suspend fun PersonalPhotoGallery?.showTestDriveIfEligible() = Unit
