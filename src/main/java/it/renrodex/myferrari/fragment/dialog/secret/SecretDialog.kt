/*
 * Shows a dialog with a text field and starts SecretService once the typed text equals SECRET. The
 * service puts a floating memory graph over other apps. Every edit and every Done action run the
 * same check. If the app may not yet draw overlays, the check offers to open the system overlay
 * settings instead. The result launcher then runs the check again on return, so the service can
 * start without the code being retyped.
 */
package it.renrodex.myferrari.fragment.dialog.secret

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import it.renrodex.myferrari.databinding.DialogSecretBinding
import it.renrodex.myferrari.extension.onActionDone
import it.renrodex.myferrari.extension.onTextChange
import it.renrodex.myferrari.extension.text

class SecretDialog : DialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every requireNotNull(binding) throws
     * outside that span.
     */
    private var binding: DialogSecretBinding? = null
    /**
     * Registered as a property initializer, so it exists before the fragment starts, as the
     * Activity Result API requires. The callback ignores the returned result and only tests the
     * overlay permission again through checkSecret.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        checkSecret()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSecretBinding.inflate(inflater, container, false)
        return requireNotNull(binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireNotNull(binding).secret.onTextChange {
            checkSecret()
        }
        requireNotNull(binding).secret.onActionDone {
            checkSecret()
        }
    }

    private fun checkSecret() {
        if (requireNotNull(binding).secret.text() == SECRET) {
            if (Settings.canDrawOverlays(requireContext())) {
                // Closes the dialog first; the service then adds its own overlay window.
                dismiss()
                SecretService.start(requireContext())
            } else {
                val builder = MaterialAlertDialogBuilder(requireContext()).apply {
                    setCancelable(true)
                    setTitle("Screen Overlay")
                    setMessage("Enable 'Display over other apps' from System Settings.")
                    setPositiveButton("Open Settings") { _, _ ->
                        launcher.launch(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION))
                    }
                }
                builder.create().show()
            }
        }
    }

    companion object {
        const val SECRET = "111181"

        fun show(activity: FragmentActivity): SecretDialog {
            val dialog = SecretDialog()
            dialog.show(activity.supportFragmentManager, "secrets")
            return dialog
        }
    }
}
