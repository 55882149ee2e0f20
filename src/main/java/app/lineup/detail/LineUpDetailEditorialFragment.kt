/*
 * Shows one editorial page of the line-up detail: the layout is inflated and its required views
 * are wrapped in a binding, then onViewCreated fills them from editorialData. It loads an optional
 * cover image with Glide and fills up to four data slots. Slot index 0 to 3 asks
 * editorialData.dataItem for its entry, and a slot with no entry is made invisible. When
 * editorialData was never assigned, onViewCreated returns early and the views keep their inflated
 * state.
 */
package app.lineup.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import it.renrodex.myferrari.databinding.FragmentLineUpDetailEditorialDataBinding
import app.viewmodel.LineUpDetailViewModel
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.view.LineUpDetailDataView

class LineUpDetailEditorialFragment : Fragment () {
    private var _viewBinding: FragmentLineUpDetailEditorialDataBinding? = null
    /**
     * Throws NullPointerException while the binding is null, that is, before onCreateView has run.
     */
    private val viewBinding get() = _viewBinding!!
    /**
     * Must be assigned before onViewCreated; each slot below reads from it. Not kept in the
     * arguments, so a page the system recreates comes back without it and leaves its views unfilled.
     */
    lateinit var editorialData: LineUpDetailViewModel.LineUpData

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_line_up_detail_editorial_data, container, false)

        // Finds a required child view, failing with its resource name when it is missing
        fun <T : View> requireChildView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val card = requireChildView<CardView>(R.id.card)
        val cardGuide = requireChildView<Guideline>(R.id.card_guide)
        val data1 = requireChildView<LineUpDetailDataView>(R.id.data1)
        val data2 = requireChildView<LineUpDetailDataView>(R.id.data2)
        val data3 = requireChildView<LineUpDetailDataView>(R.id.data3)
        val data4 = requireChildView<LineUpDetailDataView>(R.id.data4)
        val gradientView = requireChildView<View>(R.id.gradient_view)
        val imgCover = requireChildView<AppCompatImageView>(R.id.img_cover)
        val middle = requireChildView<Guideline>(R.id.middle)
        val middleHorizontal = requireChildView<Guideline>(R.id.middle_horizontal)
        val middleVertical = requireChildView<Guideline>(R.id.middle_vertical)
        // The cast requires the layout's root to be a ConstraintLayout; the views must be passed
        // in the constructor's parameter order.
        _viewBinding = FragmentLineUpDetailEditorialDataBinding(
            view as ConstraintLayout, card, cardGuide, data1, data2, data3, data4,
            gradientView, imgCover, middle, middleHorizontal, middleVertical
        )
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without data there is nothing to fill, so the method leaves every view as inflated.
        if (!::editorialData.isInitialized) return
        // A null imageUrl skips the load, and the cover keeps whatever the layout gives it.
        editorialData.imageUrl?.let {
            // Glide.with(this) ties the request to this fragment's lifecycle.
            com.bumptech.glide.Glide.with(this).load(it).into(viewBinding.imageCover)
        }
        listOf(
            viewBinding.data1 as LineUpDetailDataView,
            viewBinding.data2 as LineUpDetailDataView,
            viewBinding.data3 as LineUpDetailDataView,
            viewBinding.data4 as LineUpDetailDataView
        ).forEachIndexed { index, view ->
            val data = editorialData.dataItem(index) ?: run {
                // isInvisible keeps the slot's space, so the other slots do not shift; for
                // example, a null entry at index 2 hides data3 while data1, data2 and data4 are
                // still set up.
                view.isInvisible = true
                return@forEachIndexed
            }
            // The slot is made visible explicitly before setup, whatever its visibility was in the
            // layout.
            view.isVisible = true
            view.setup(data)
        }

    }
}
