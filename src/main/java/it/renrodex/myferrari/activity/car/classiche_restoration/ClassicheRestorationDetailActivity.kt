/*
 * Shows the photo gallery of one restoration step passed in the intent. onCreate inflates the
 * layout and reads the ClassicheRestoration extra into the view model. It then sets the title from
 * the restoration's type, fills a two-column grid with its items and logs a gallery view event.
 */
package it.renrodex.myferrari.activity.car.classiche_restoration

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.adapter.ClassicheRestorationDetailAdapter
import it.renrodex.myferrari.databinding.ActivityClassicheRestorationDetailBinding
import it.renrodex.myferrari.extension.fixedSize
import it.renrodex.myferrari.extension.gridLayoutManager
import it.renrodex.myferrari.model.garage.ClassicheRestoration
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger
import it.renrodex.myferrari.util.getStringValue

@AndroidEntryPoint
class ClassicheRestorationDetailActivity : Hilt_ClassicheRestorationDetailActivity() {

    /**
     * Set in onCreate before any use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _viewBinding: ActivityClassicheRestorationDetailBinding

    override val __viewModel: ClassicheRestorationDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityClassicheRestorationDetailBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)

        // API 33 and up use the typed getParcelableExtra, and older levels use the untyped form.
        // Either returns null when the extra is absent.
        __viewModel.classicheRestoration = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra<ClassicheRestoration>("classiche_restoration")
        } else {
            intent.getParcelableExtra("classiche_restoration", ClassicheRestoration::class.java)
        }

        // With no restoration, the title keeps its layout text and the grid gets no adapter.
        __viewModel.classicheRestoration?.let { restoration ->

            when (restoration.type) {
                "arriving" -> {
                    _viewBinding.mainTitle.text = getStringValue(R.string.myFerrari_photos_classicheRestoration_arriving)
                }

                "assembly" -> {
                    _viewBinding.mainTitle.text = getStringValue(R.string.myFerrari_photos_classicheRestoration_assembly)
                }

                "delivery" -> {
                    _viewBinding.mainTitle.text = getStringValue(R.string.myFerrari_photos_classicheRestoration_delivery)
                }

                "painting" -> {
                    _viewBinding.mainTitle.text = getStringValue(R.string.myFerrari_photos_classicheRestoration_painting)
                }
            }

            _viewBinding.photos.gridLayoutManager(2)
            _viewBinding.photos.fixedSize()
            _viewBinding.photos.adapter = ClassicheRestorationDetailAdapter(restoration.items)
        }

        // Logged outside the let, so it fires even when no restoration arrived.
        AnalyticsLogger.log(AnalyticsEvent.MyferrariGarageCarGallery, AnalyticsEventType.View)
    }
}
