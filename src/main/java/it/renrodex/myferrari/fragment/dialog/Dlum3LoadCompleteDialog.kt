/*
 * A full-screen translucent dialog that asks the user to rotate the phone and reacts when the
 * device turns to landscape. onCreateView unlocks the activity's orientation so it can rotate.
 * onConfigurationChanged then calls onDeviceRotation and locks landscape once landscape arrives,
 * and onDestroy locks portrait again. onViewCreated fills in the prompt and starts
 * RotationEventCollector in the view's lifecycle scope.
 */
package it.renrodex.myferrari.fragment.dialog

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.lifecycleScope
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.Dialog3dlumLoadCompleteBinding
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.util.getStringValue
import kotlinx.coroutines.launch
import unnamed.RotationEventCollector

class Dlum3LoadCompleteDialog : AppCompatDialogFragment() {

    private var binding: Dialog3dlumLoadCompleteBinding? = null

    /**
     * Holds the orientation from the most recent configuration change.
     */
    private var isLandscape = false

    /**
     * Defaults to a no-op, so an instance built without newInstance, such as one recreated by the
     * system, ignores the rotation.
     */
    var onDeviceRotation: () -> Unit = {}

    override fun getTheme(): Int {
        return android.R.style.Theme_Translucent_NoTitleBar
    }

    companion object {
        fun newInstance(onDeviceRotation: () -> Unit): Dlum3LoadCompleteDialog {
            val dialog = Dlum3LoadCompleteDialog()
            dialog.onDeviceRotation = onDeviceRotation
            return dialog
        }
    }

    /**
     * Once landscape is locked, further rotations of the device no longer change the orientation,
     * so onDeviceRotation normally runs once per lock.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = newConfig.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true
            onDeviceRotation()
            // Lock to landscape once the user has rotated the device
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            isLandscape = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Releases any orientation lock so the activity can follow the device into landscape while
        // the dialog is shown.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        binding = Dialog3dlumLoadCompleteBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onDestroy() {
        super.onDestroy()
        // Runs on every teardown, whether from the back icon or otherwise, so the activity returns
        // to portrait.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.icBack.setOnSafeClickListener {
            dismiss()
        }
        binding!!.image.setImageResource(R.drawable.phone_rotate)
        binding!!.contentTitle.text =
                getStringValue(R.string.myFerrari_car_vehicleManuals_3dlum_rotate_title)

        binding!!.subtitle.text =
            getStringValue(R.string.myFerrari_car_vehicleManuals_3dlum_rotate_subtitle)

        // Launched in the view's lifecycle scope, so the coroutine is cancelled when the dialog's
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = RotationEventCollector(this@Dlum3LoadCompleteDialog))
    }
}
