/*
 * Inflates the editorial group layout, checks that each required child view exists and binds them,
 * then fills them from the assigned emission. The filled views are the car and cover images, a
 * title row and label rows for each data group, an optional footer, and the more and info buttons.
 * onCreateView must succeed before onViewCreated runs, because every later step dereferences
 * binding with !!. Added rows are inserted just before the container's last child, so they stay in
 * order and that child stays at the end.
 */
package app.lineup.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import it.renrodex.myferrari.databinding.FragmentLineUpDetailEditorialGroupBinding
import app.fragments.HomeClickListener
import app.fragments.IndexedClickListener
import app.profile.ui.LineUpDetailFooterView
import app.profile.ui.LineUpDetailLabelView
import app.profile.ui.LineUpDetailTitleView
import app.resources.StringResources
import app.util.ImageLoader
import app.viewmodel.LineUpDetailViewModel
import ferrari.ccp.mobile.R

/**
 * Shows one emission's detail. emission must be assigned before the view is created; a page the
 * system recreates has none and leaves its views unfilled.
 */
class LineUpEditorialGroupFragment : Fragment() {

    /**
     * Not kept in the arguments, so a page the system recreates after a configuration change or a
     * process restore comes back without it.
     */
    lateinit var emission: LineUpDetailViewModel.LineUpEmission
    /**
     * Set only in onCreateView, and only once every required view is found; it is never cleared in
     * this class.
     */
    private var binding: FragmentLineUpDetailEditorialGroupBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_line_up_detail_editorial_group, container, false)
        // id of the view being looked up, reported if it is missing
        var id = R.id.btn_info
        // Each lookup runs only if the previous one succeeded; the first missing view skips the
        // rest and falls through to the exception below.
        val btnInfo = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btn_info)
        if (btnInfo != null) {
            id = R.id.btn_more
            val btnMore = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btn_more)
            if (btnMore != null) {
                // This id is taken from the com.lokalise.sdk R class, not from the app's R class.
                id = com.lokalise.sdk.R.id.container
                val containerLayout = ViewBindings.findChildViewById<LinearLayout>(view, com.lokalise.sdk.R.id.container)
                if (containerLayout != null) {
                    id = R.id.gradient_view
                    val gradientView = ViewBindings.findChildViewById<View>(view, R.id.gradient_view)
                    if (gradientView != null) {
                        id = R.id.img_car
                        val imgCar = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.img_car)
                        if (imgCar != null) {
                            id = R.id.img_cover
                            val imgCover = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.img_cover)
                            if (imgCover != null) {
                                id = R.id.middle
                                val middle = ViewBindings.findChildViewById<Guideline>(view, R.id.middle)
                                if (middle != null) {
                                    id = R.id.scrollview
                                    val scrollview = ViewBindings.findChildViewById<ScrollView>(view, R.id.scrollview)
                                    if (scrollview != null) {
                                        // Casting the root to ConstraintLayout throws
                                        // ClassCastException if the layout's root is of another
                                        // type.
                                        binding = FragmentLineUpDetailEditorialGroupBinding(
                                            view as ConstraintLayout, imgCar, containerLayout, imgCover,
                                            gradientView, btnInfo, middle, btnMore, scrollview
                                        )
                                        return binding!!.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id then holds that view's id; for example,
        // a missing img_car leaves id at R.id.img_car.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!::emission.isInitialized) return
        // The info button's text is set from StringResources before its visibility is decided
        // further down.
        binding!!.info.text = StringResources.getString(R.string.universe_gamma_infoEmissionsCTA)

        ImageLoader.load(binding!!.carImage, requireContext(), emission.carUrl)
        // The cover is loaded only when a URL is present; otherwise the image view keeps what the
        // layout gave it.
        emission.emissionsImageUrl?.let {
            ImageLoader.load(binding!!.cover, requireContext(), it)
        }

        // without data groups no group views are added
        emission.data?.dataGroups?.forEach {
            LineUpDetailTitleView(requireContext()).apply {
                setup(it.title)
                // Index childCount - 1 places each row before the last child; in a container
                // holding one child, the title goes in at 0 and its first label at 1. On an empty
                // container the index is -1, which appends.
                binding!!.container.addView(this, binding!!.container.childCount - 1)
            }

            it.items.forEach { item ->
                LineUpDetailLabelView(requireContext()).apply {
                    // For example, label "Power", value "500" and unit "kW" give "Power: 500 kW".
                    setup("${item.label}: ${item.value} ${item.unit}")
                    binding!!.container.addView(this, binding!!.container.childCount - 1)
                }
            }
        }


        // The footer is added after all group rows, and only when body is not null.
        emission.body?.let {
            LineUpDetailFooterView(requireContext()).apply {
                setup(it)
                binding!!.container.addView(this, binding!!.container.childCount - 1)
            }
        }


        binding!!.more.setOnClickListener(IndexedClickListener(this))

        // Without a focusOn value the info button is set to GONE, so it takes no space in the
        // layout.
        val focusOn = emission.data?.focusOn
        if (focusOn != null) {
            binding!!.info.visibility = View.VISIBLE
            binding!!.info.setOnClickListener(HomeClickListener(this, focusOn))
        } else {
            binding!!.info.visibility = View.GONE
        }

    }

    companion object {
        const val ZERO = 0
    }

}
