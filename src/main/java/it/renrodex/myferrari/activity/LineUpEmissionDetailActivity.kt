/*
 * Builds an emissions info screen from the FocusTarget passed under the "ExtraViewModel" intent
 * extra. It sets a fixed header, then walks data.items and appends views to one container. For
 * each item, the title comes first, then the text, then the image. configure() is called on create
 * and again on resume.
 */
package it.renrodex.myferrari.activity

import android.os.Bundle
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.databinding.ActivityLineUpDetailEmissionsBinding
import app.model.FocusTarget
import app.ui.BaseActivity
import app.resources.StringResources
import app.profile.ui.LineUpDetailImageView
import app.profile.ui.LineUpDetailTextView
import app.profile.ui.LineUpDetailTitleView

class LineUpEmissionDetailActivity : BaseActivity() {

    lateinit var viewBinding: ActivityLineUpDetailEmissionsBinding
    /**
     * The FocusTarget passed in the intent, read once in onCreate before the items are walked.
     */
    lateinit var data: FocusTarget

    // MARK: - Life Cycle Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // configure() runs before the binding is inflated and the content view is set.
        configure()
        viewBinding = ActivityLineUpDetailEmissionsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        (intent.getSerializableExtra("ExtraViewModel") as? FocusTarget)?.let { data = it } ?: run { showMissingViewModelError() }
        viewBinding.header.setText(StringResources.getString(R.string.universe_gamma_infoEmissions_title))
        // Each step adds a view only when its value is non-null, so an item with only a text adds
        // one view, and an item with none adds nothing.
        data.items.forEach {
            it.title?.let {
                with(LineUpDetailTitleView(this)) {
                    setup(it)
                    viewBinding.container.addView(this)
                }
            }
            it.text?.let {
                with(LineUpDetailTextView(this)) {
                    setup(it)
                    viewBinding.container.addView(this)
                }
            }
            // The image URL comes from data.imageUrl(item), not from the item itself, and a null
            // result skips the image view.
            data.imageUrl(it)?.let {
                with(LineUpDetailImageView(this)) {
                    setup(it)
                    viewBinding.container.addView(this)
                }
            }
        }
    }

    // MARK: - Lifecycle methods
    override fun onResume() {
        super.onResume()
        configure()
    }
}
