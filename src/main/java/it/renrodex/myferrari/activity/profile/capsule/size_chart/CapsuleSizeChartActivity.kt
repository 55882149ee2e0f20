/*
 * Shows one drawable in a photo view. sendIntent puts the resource id into the intent under
 * "image", and onCreate reads it back into the view model before it sets the image on the photo.
 */
package it.renrodex.myferrari.activity.profile.capsule.size_chart

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import dagger.hilt.android.AndroidEntryPoint

import it.renrodex.myferrari.databinding.ActivityCapsuleSizeChartBinding
import it.renrodex.myferrari.extension.readInt
import it.renrodex.myferrari.extension.writeInt

@AndroidEntryPoint
class CapsuleSizeChartActivity : Hilt_CapsuleSizeChartActivity() {

    companion object {
        fun sendIntent(activity: Activity, image: Int) {
            val intent = Intent(activity, CapsuleSizeChartActivity::class.java)
            intent.writeInt("image", image)
            activity.startActivity(intent)
        }
    }

    override val _viewModel: CapsuleSizeChartViewModel by viewModels()

    lateinit var _viewBinding: ActivityCapsuleSizeChartBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityCapsuleSizeChartBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)
        // A missing extra gives the default 0. The value is routed through the view model, and the
        // photo is set from its image property.
        _viewModel.image = intent.readInt("image", 0)
        _viewModel.image?.let {
            _viewBinding.photo.setImageResource(it)
        }
    }
}
