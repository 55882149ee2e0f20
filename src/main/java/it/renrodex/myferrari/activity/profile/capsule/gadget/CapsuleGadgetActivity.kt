/*
 * Shows a single capsule gadget. sendIntent puts a GadgetType into the intent as a Parcelable
 * extra under "gadget_type" and starts the screen. onCreate inflates the layout, reads that extra
 * back and stores it on the view model. The gadget getter then reads it from there. Both places
 * must use the same key.
 */
package it.renrodex.myferrari.activity.profile.capsule.gadget

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.databinding.ActivityCapsuleGadgetMoreBinding
import it.renrodex.myferrari.model.capsule_collection.GadgetType

@AndroidEntryPoint
class CapsuleGadgetActivity : Hilt_CapsuleGadgetActivity() {

    private lateinit var _viewBinding: ActivityCapsuleGadgetMoreBinding
    override val _viewModel: CapsuleGadgetViewModel by viewModels()

    private val gadget: GadgetType? get() = _viewModel.gadget

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityCapsuleGadgetMoreBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)

        // From API 33 (TIRAMISU) on, the typed lookup is used; older versions use the deprecated
        // untyped call. A missing extra yields null in both cases.
        _viewModel.gadget = (if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("gadget_type")
        } else {
            intent.getParcelableExtra("gadget_type", GadgetType::class.java)
        }) as GadgetType?

        gadget
    }


    companion object {

        fun sendIntent(activity: Activity, gadget: GadgetType) {
            val intent = Intent(activity, CapsuleGadgetActivity::class.java)
            // The cast picks the Parcelable overload of putExtra, and it throws ClassCastException
            // if the gadget is not Parcelable.
            intent.putExtra(
                "gadget_type", gadget as Parcelable
            )
            activity.startActivity(intent)
        }
    }

}
