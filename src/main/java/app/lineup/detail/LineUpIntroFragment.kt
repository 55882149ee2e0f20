package app.lineup.detail

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.layout.FormEndBinding
import app.model.Intro
import ferrari.ccp.mobile.R

/**
 * Shows the intro's image, title and text. intro must be assigned before the view is created; a
 * page the system recreates has none and leaves its views unfilled.
 */
class LineUpIntroFragment : Fragment() {

    /**
     * Not kept in the arguments, so a page the system recreates after a configuration change or a
     * process restore comes back without it.
     */
    lateinit var intro: Intro
    private var binding: FormEndBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_line_up_detail_intro, container, false)
        // id of the view being looked up, reported if it is missing
        var id = R.id.body
        val body = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.body)
        if (body != null) {
            id = R.id.gradient_view
            val gradientView = ViewBindings.findChildViewById<View>(view, R.id.gradient_view)
            if (gradientView != null) {
                id = R.id.img_cover
                val imgCover = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.img_cover)
                // Each required child is looked up in turn, and the first one missing ends the
                // chain with its id still in id.
                if (imgCover != null) {
                    id = R.id.middle
                    val middle = ViewBindings.findChildViewById<Guideline>(view, R.id.middle)
                    if (middle != null) {
                        id = R.id.scrollview
                        val scrollview = ViewBindings.findChildViewById<ScrollView>(view, R.id.scrollview)
                        if (scrollview != null) {
                            id = com.lokalise.sdk.R.id.title
                            val title = ViewBindings.findChildViewById<AppCompatTextView>(view, com.lokalise.sdk.R.id.title)
                            if (title != null) {
                                // The layout's root must be a ConstraintLayout, or this cast
                                // throws ClassCastException.
                                binding = FormEndBinding(
                                    view as ConstraintLayout, body, gradientView, imgCover, middle, scrollview, title
                                )
                                return binding!!.root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names that view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!::intro.isInitialized) return

        com.bumptech.glide.Glide.get(requireContext()).requestManagerRetriever
            .get(this).load(intro.imageUrl).into(binding!!.imgCover)
        // Title and text may hold HTML markup. Compact mode separates block elements with single
        // line breaks.
        binding!!.title.text = Html.fromHtml(intro.title, Html.FROM_HTML_MODE_COMPACT)
        binding!!.body.text = Html.fromHtml(intro.text, Html.FROM_HTML_MODE_COMPACT)

    }

}
