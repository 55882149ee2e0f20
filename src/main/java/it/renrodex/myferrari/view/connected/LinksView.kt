/*
 * Fills the links section from a ConnectedCarDetailData: a photo entry, a genuine entry with a
 * fixed uppercase title and cover image, and a details row built from the first genuine
 * configuration. Taps on the photo and genuine entries go to the OnConnectedLinksViewCallback
 * passed to setup.
 */
package it.renrodex.myferrari.view.connected

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.CcViewLinksBinding
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.model.view_models.ConnectedCarDetailData
import it.renrodex.myferrari.util.getDrawable
import it.renrodex.myferrari.util.getStringValue

class LinksView : LinearLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Inflated with this view as parent when the object is constructed, so the layout's views are
     * attached inside this LinearLayout.
     */
    val viewBinding = CcViewLinksBinding.inflate(context.getInflater(), this)

    fun setup(
        connectedDetail: ConnectedCarDetailData,
        callback: OnConnectedLinksViewCallback
    ) {
        viewBinding.apply {

            photoView.setup(image = connectedDetail.imageURL) {
                callback.onPhotoClick()
            }

            genuineView.setup(
                title = getStringValue(R.string.myFerrari_genuine_title).uppercase(),
                subtitle = null,
                image = getDrawable(R.drawable.ferrari_genuine_cover)
            ) {
                callback.onGenuineClick()
            }

            // Only the first configuration is shown. A null genuine, a null list or an empty list
            // each reach the run branch and hide the row, because apply otherwise returns its
            // non-null receiver.
            connectedDetail.genuine?.genuineConfigurations?.firstOrNull()?.apply {
                genuineData.txtTitle.text = configurationName
                genuineData.txtDate.text = sendDate

                genuineData.seeDetailsContainer.setOnSafeClickListener { }
            } ?: run {
                genuineData.root.gone()
            }
        }

    }


}
