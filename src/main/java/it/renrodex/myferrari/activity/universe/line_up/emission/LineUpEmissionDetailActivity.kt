/*
 * Shows an EmissionsFocusOn taken from the launch intent as a vertical run of views. onCreate
 * first stores the extra in the view model, overwriting any saved copy, and the loop then reads it
 * back from there. For each item, the loop appends a title view, an HTML-rendered text view and an
 * image view to the container, in that order, skipping whichever piece is missing.
 */
package it.renrodex.myferrari.activity.universe.line_up.emission

import android.os.Build
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.text.HtmlCompat
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ActivityLineUpDetailEmissionsBinding
import it.renrodex.myferrari.databinding.ViewLineUpDetailDataTitleBinding
import it.renrodex.myferrari.extension.dp2pxi
import it.renrodex.myferrari.extension.inflater
import it.renrodex.myferrari.extension.setImage
import it.renrodex.myferrari.extension.text
import it.renrodex.myferrari.model.line_up.EmissionsFocusOn
import it.renrodex.myferrari.util.getStringValue

@AndroidEntryPoint
class LineUpEmissionDetailActivity : Hilt_LineUpEmissionDetailActivity() {
    override val _viewModel: LineUpEmissionDetailViewModel by viewModels()

    lateinit var binding: ActivityLineUpDetailEmissionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLineUpDetailEmissionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Android 13 (TIRAMISU) added the typed getParcelableExtra overload, and older versions
        // need the deprecated untyped one. Either returns null when the extra is absent, and then
        // nothing is rendered.
        _viewModel.emissionsFocusOn = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("emissions_focus_on")
        } else {
            intent.getParcelableExtra("emissions_focus_on", EmissionsFocusOn::class.java)
        }

        binding.header.text = getStringValue(R.string.universe_gamma_infoEmissions_title)
        _viewModel.emissionsFocusOn?.items?.forEach { item ->
            item.title?.let {
                ViewLineUpDetailDataTitleBinding.inflate(inflater).apply {
                    text.text(it)
                    binding.container.addView(root)
                }
            }
            // The text is parsed as HTML in legacy mode, so tags become styled spans. It reuses
            // the same layout as the title.
            item.text?.let {
                ViewLineUpDetailDataTitleBinding.inflate(inflater).apply {
                    val spanned = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    text.text(spanned)
                    binding.container.addView(root)
                }
            }
            // An image is added only when imageUrl returns non-null for this item. The 4dp top and
            // bottom margins separate it from the text around it.
            _viewModel.emissionsFocusOn?.imageUrl(item)?.let {
                val linearLayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                linearLayoutParams.topMargin = 4.dp2pxi
                linearLayoutParams.bottomMargin = 4.dp2pxi
                AppCompatImageView(this).apply {
                    setImage(context, it)
                }.apply {
                    binding.container.addView(this, linearLayoutParams)
                }
            }
        }
    }

    companion object
}
