/*
 * Builds the universe tab's screen: it inflates the layout, finds every required child view and
 * wraps them in a binding, then sets the titles of the news, line-up and explore headers. It
 * starts two loads, news through launchNews and the line-up through lineUpViewModel, each with
 * clearCache = true and each logging a view event just before it starts. onDestroyView nulls the
 * binding, and the load callbacks check for that null so a late result does nothing. Explore links
 * come from every ExploreCategory value and are shown in a two-column grid.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import adapters.LinkAdapter
import adapters.NewsBoxAdapter
import app.binding.UniverseTabBinding
import app.resources.StringResources
import app.model.ExploreCategory
import app.network2.AnalyticsEvent
import app.network2.AnalyticsTracker
import app.network2.InteractionType
import app.profile.ui.EmptyStateType
import app.viewmodel.LineUpViewModel
import app.viewmodel.NewsViewModel
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.view.EmptyStateView
import it.renrodex.myferrari.view.UniversalHeader

class UniverseTabFragment : Fragment() {

    /**
     * Null before onCreateView and again after onDestroyView; the callbacks test this field, not
     * viewBinding, to tell whether the views still exist.
     */
    private var _viewBinding: UniverseTabBinding? = null
    /**
     * Throws NullPointerException when the binding is null, so it is only safe between
     * onCreateView and onDestroyView.
     */
    val viewBinding get() = _viewBinding!!
    /**
     * Both view models are built along with the fragment object, so they live as long as this
     * instance rather than as long as its view.
     */
    private val newsViewModel = NewsViewModel()
    private val lineUpViewModel = LineUpViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_tab_universe, container, false)

        // Finds a required child view, failing with its resource name when it is missing
        fun <T : View> requireChildView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup throws at inflation with the missing resource's name, so a layout lacking
        // any of these ids fails here rather than on first use.
        val cardBoxNews = requireChildView<CardView>(R.id.card_box_news)
        val emptyState = requireChildView<EmptyStateView>(R.id.empty_state)
        val headerSeparator = requireChildView<AppCompatImageView>(R.id.header_separator)
        val lineUpHeader = requireChildView<UniversalHeader>(R.id.line_up_header)
        val lineUpLoader = requireChildView<ProgressBar>(R.id.line_up_loader)
        val linksHeader = requireChildView<UniversalHeader>(R.id.links_header)
        val mainTitle = requireChildView<AppCompatTextView>(R.id.main_title)
        val newsContainer = requireChildView<ConstraintLayout>(R.id.news_container)
        val newsHeader = requireChildView<UniversalHeader>(R.id.news_header)
        val newsLoader = requireChildView<ProgressBar>(R.id.news_loader)
        val rclLineup = requireChildView<RecyclerView>(R.id.rcl_lineup)
        val rclLinks = requireChildView<RecyclerView>(R.id.rcl_links)
        val rclNews = requireChildView<RecyclerView>(R.id.rcl_news)
        val toolbar = requireChildView<ConstraintLayout>(R.id.toolbar)
        // The cast requires the layout's root to be a ConstraintLayout, and the arguments must
        // follow the constructor's parameter order.
        _viewBinding = UniverseTabBinding(
            view as ConstraintLayout, cardBoxNews, emptyState, headerSeparator, lineUpHeader,
            lineUpLoader, linksHeader, mainTitle, newsContainer, newsHeader, newsLoader,
            rclLineup, rclLinks, rclNews, toolbar
        )
        mainTitle.text = StringResources.getString(
            R.string.universe_tabBarTitle
        )
        viewBinding.newsHeader.apply {
            setTitles(
                titleId = R.string.universe_home_newsTitle,
                subtitleId = R.string.universe_home_newsSubtitle
            )
        }
        viewBinding.lineUpHeader.apply {
            setTitles(
                titleId = R.string.universe_home_gammaTitle,
                subtitleId = R.string.universe_home_gammaSubtitle
            )
        }
        viewBinding.linksHeader.apply {
            setTitles(
                titleId = R.string.universe_home_exploreTitle,
                subtitleId = R.string.universe_home_exploreSubtitle
            )
        }
        // The empty state is set up ahead of time as a network error; only the news failure branch
        // makes it visible.
        viewBinding.emptyState.setState(
            type = EmptyStateType.NetworkError,
            listener = object : EmptyStateView.EmptyStateListener {
                override fun onTryAgainTapped() {

                }

                override fun onActionButtonTapped() {

                }
            },
            hasBackAction = false
        )
        launchNews()
        AnalyticsTracker.track(
            event = AnalyticsEvent.UniverseLineupWidget,
            type = InteractionType.View,
        )
        // The loader is hidden only on success and stays visible after a failure; the safe calls
        // make a result that arrives after onDestroyView do nothing.
        lineUpViewModel.loadLineUp(
            clearCache = true,
            function = { result ->
                if (result.isSuccess)
                    _viewBinding?.lineUpLoader?.isVisible = false
            }
        )

        val categories = ExploreCategory.values()
        // Two spans per row; the lookup, given the categories, supplies each item's span size out
        // of these two.
        val gridLayoutMgr = GridLayoutManager(requireContext(), 2)
        viewBinding.linksList.layoutManager = gridLayoutMgr
        gridLayoutMgr.spanSizeLookup = LayoutTypeSpanSizeLookup(categories)
        viewBinding.linksList.adapter = LinkAdapter(
            dataList = ExploreCategory.values().toList(),
            linkClick = OpenUrlAction { url ->
            }
        )

        // The root returned is the same view inflated above.
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the views and lets pending load callbacks see that they
        // are gone.
        _viewBinding = null
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Logs the news widget view, then requests news with the cache cleared and fills the news
     * section from the result.
     */
    fun launchNews() {
        AnalyticsTracker.track(
            event = AnalyticsEvent.UniverseNewsWidget,
            type = InteractionType.View,
        )
        // Returns at once when the view was destroyed before the result arrived, since viewBinding
        // would throw then.
        newsViewModel.loadNews(clearCache = true) { result ->
            if (_viewBinding == null) return@loadNews
            result.onSuccess { articleItems ->

                viewBinding.newsHeader.setAction(
                    title = StringResources.getString(R.string.universe_home_newsTitle),
                    subtitle = StringResources.getString(R.string.universe_home_newsSubtitle),
                    actionTitle = StringResources.getString(R.string.universe_home_newsSeeAllCTA),
                    actionBlock = NewsOpener {
                    }
                )

                viewBinding.newsList.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(requireContext())
                    adapter = NewsBoxAdapter(
                        dataList = articleItems,
                        newsClick = NewsCardClickAction { cardUrl ->
                        }
                    )
                    // A new global layout listener is added on each successful load and is handed
                    // this fragment.
                    viewTreeObserver.addOnGlobalLayoutListener(ShowListOnLayoutListener(this@UniverseTabFragment))
                }
            }

            result.onFailure {
                // On failure the loader is hidden and the network error empty state is shown in
                // its place.
                viewBinding.newsLoader.isGone = true
                viewBinding.emptyState.setVisibility(true)
            }
        }

    }
}
