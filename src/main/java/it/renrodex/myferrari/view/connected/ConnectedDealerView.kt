package it.renrodex.myferrari.view.connected

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import it.renrodex.myferrari.databinding.CcViewDealerContainerBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.setOnSafeClickListener

/**
 * The connected car's dealer card: call and request buttons, whose taps go to the screen holding
 * the card, the OnConnectedDealerViewCallBack.
 */
class ConnectedDealerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val viewBinding = CcViewDealerContainerBinding.inflate(context.getInflater(), this, true)

    init {
        viewBinding.dealerView.btnCall.setOnSafeClickListener {
            (context as? OnConnectedDealerViewCallBack)?.onDealerCallClick()
        }
        viewBinding.dealerView.btnRequest.setOnSafeClickListener {
            (context as? OnConnectedDealerViewCallBack)?.onDealerRequestClick()
        }
    }
}
