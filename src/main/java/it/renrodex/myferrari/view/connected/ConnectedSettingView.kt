package it.renrodex.myferrari.view.connected

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import it.renrodex.myferrari.databinding.CcViewLinkCardBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.setOnSafeClickListener

/**
 * The car detail's card to the connected car's settings: one link card (icon, title, subtitle),
 * whose tap runs the action given to setup.
 */
class ConnectedSettingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val viewBinding = CcViewLinkCardBinding.inflate(context.getInflater(), this, true)

    fun setup(link: CCLink, onClick: () -> Unit) {
        viewBinding.icon.setImageDrawable(link.icon)
        viewBinding.title.text = link.title
        viewBinding.subtitle.text = link.subtitle(null)
        viewBinding.cardAction.setOnSafeClickListener { onClick() }
    }
}
