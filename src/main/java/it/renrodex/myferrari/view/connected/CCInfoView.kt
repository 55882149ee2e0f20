package it.renrodex.myferrari.view.connected

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import it.renrodex.myferrari.databinding.CcViewInfoBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.setOnSafeClickListener

/**
 * The connected car's info card: its VIN with a share button, purchase line and values. The
 * share tap goes to the screen holding the card, the OnConnectedInfoViewCallBack.
 */
class CCInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val viewBinding = CcViewInfoBinding.inflate(context.getInflater(), this)

    init {
        orientation = VERTICAL
        viewBinding.vinBtnShare.setOnSafeClickListener {
            (context as? OnConnectedInfoViewCallBack)?.onVinShare()
        }
    }
}
