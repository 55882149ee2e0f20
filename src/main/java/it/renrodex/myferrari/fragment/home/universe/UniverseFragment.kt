/*
 * Builds the Universe home tab from three sections: a news box of at most four items, a horizontal
 * line-up carousel and a fixed grid of links. onViewCreated sets the layout managers and adapters,
 * then collects the news and line-up flows of UniverseViewModel in the view's lifecycle scope.
 * updateNews and updateLineUp fill the adapters and swap the loaders and the empty state. Taps go
 * through openNews and the two onAction overloads to detail activities or the browser, with
 * analytics events logged along the way. Every binding!! relies on the binding existing between
 * onCreateView and onDestroyView.
 */
package it.renrodex.myferrari.fragment.home.universe

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.universe.news.detail.NewsDetailActivity
import it.renrodex.myferrari.adapter.LineUpAdapter
import it.renrodex.myferrari.adapter.LinkAdapter
import it.renrodex.myferrari.adapter.NewsBoxAdapter
import it.renrodex.myferrari.core.manager.ISessionManager
import it.renrodex.myferrari.databinding.FragmentHomeUniverseBinding
import it.renrodex.myferrari.extension.dp2pxi
import it.renrodex.myferrari.extension.fixedSize
import it.renrodex.myferrari.extension.gridLayoutManager
import it.renrodex.myferrari.extension.horizontalLayoutManager
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.spacer
import it.renrodex.myferrari.extension.verticalLayoutManager
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.fragment.openBrowser
import it.renrodex.myferrari.model.line_up.LineUpItem
import it.renrodex.myferrari.model.links.UniverseLink
import it.renrodex.myferrari.model.news.News
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger
import it.renrodex.myferrari.service.network.AnalyticsSource
import it.renrodex.myferrari.util.getStringValue
import it.renrodex.myferrari.view.LayoutType
import it.renrodex.myferrari.view.recycler.ItemSpacer

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UniverseFragment() : Hilt_UniverseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. The collectors run in viewLifecycleOwner's
     * scope, which is cancelled as the view is destroyed, so their binding!! reads stop with the
     * view.
     */
    private var binding: FragmentHomeUniverseBinding? = null

    @Inject
    lateinit var sessionManager: ISessionManager

    /**
     * Scoped to this fragment by viewModels(), so it outlives the binding across configuration
     * changes.
     */
    override val _viewModel: UniverseViewModel by viewModels()

    private fun openNews(news: News) {
        val intent = Intent(requireActivity(), NewsDetailActivity::class.java)
        intent.putExtra("news", news)
        // The cast selects the Parcelable overload of putExtra for the source.
        intent.putExtra("analyticsSource", AnalyticsSource.NewsBox as Parcelable)
        startActivity(intent)
    }

    /**
     * No empty state here: an empty list still shows the carousel, just with no items.
     */
    private fun updateLineUp(list: List<LineUpItem>) {
        binding!!.lineups.visible()
        binding!!.lineUpLoader.invisible()
        (binding!!.lineups.adapter as LineUpAdapter).setLineUpItems(list)
    }

    private fun updateNews(list: List<News>) {
        binding!!.newsLoader.invisible()
        // The home widget shows at most four news
        (binding!!.news.adapter as NewsBoxAdapter).news = list.take(4)
        // With six news the adapter gets the first four and the list is shown. With none it gets
        // an empty list and the empty state below is shown.
        if (list.isEmpty()) {
            binding!!.news.invisible()
            binding!!.newsEmptyState.visible()
            // Without a reload button, the reload click set up in onViewCreated cannot be reached
            // from this empty state.
            binding!!.newsEmptyState.setHasReload(false)
            binding!!.newsEmptyState.setMessage(getStringValue(R.string.generic_noElement))
        } else {
            binding!!.news.visible()
            binding!!.newsEmptyState.invisible()
        }
    }

    /** A tapped link opens its page, through the sign-in where it asks for it. */
    private fun onAction(link: UniverseLink) {
        link.log()
        openBrowser(link.url, link.requireSSO)
    }

    /** A tapped model opens its detail, with the extra LineUpDetailActivity.sendIntent writes. */
    private fun onAction(lineUp: LineUpItem) {
        // The class is resolved only by name at run time, so a wrong or undeclared name fails in
        // startActivity with ActivityNotFoundException.
        startActivity(Intent().setClassName(requireContext(), LINE_UP_DETAIL).putExtra("line_up", lineUp))
    }

    /**
     * Needs a view, because viewLifecycleOwner throws when called before onCreateView or after
     * onDestroyView. Each call launches another news collector on this view, so every reload from
     * the empty state adds one more updateNews per emission.
     */
    fun trackNewsWidget() {
        AnalyticsLogger.log(
            AnalyticsEvent.UniverseNewsWidget,
            AnalyticsEventType.View
        )
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            _viewModel.news.collect { updateNews(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to container
        // itself.
        val binding = FragmentHomeUniverseBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so a fragment kept on the back stack does not hold the destroyed view tree.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.news.verticalLayoutManager()
        binding!!.news.fixedSize()
        binding!!.newsHeader.onSeeAllClick =
            object : Function0<Unit> {
                override fun invoke() {
                    startActivity(Intent().setClassName(requireContext(), NEWS_LIST))
                }
            }
        binding!!.newsHeader.seeAllTitle = getString(R.string.universe_home_newsSeeAllCTA)
        binding!!.newsEmptyState.invisible()
        // Reload re-runs trackNewsWidget, which logs the view event and collects the news again.
        binding!!.newsEmptyState.setOnReloadClick(
            object : Function0<Unit> {
                override fun invoke() {
                    trackNewsWidget()
                }
            }
        )
        binding!!.news.setAdapter(
            NewsBoxAdapter(
                object : Function1<News, Unit> {
                    override fun invoke(it: News) {
                        this@UniverseFragment.openNews(it)
                    }
                }
            )
        )
        binding!!.lineups.horizontalLayoutManager()
        // Neither the line-up header nor the links header gets a see-all title or click handler,
        // unlike the news header.
        binding!!.lineUpHeader.seeAllTitle = null
        binding!!.lineups.setAdapter(
            LineUpAdapter { this@UniverseFragment.onAction(it) }
        )
        binding!!.lineups.spacer { SPACER }
        binding!!.linksHeader.seeAllTitle = null
        // Uses the same entries order as the LinkAdapter below, so a grid position indexes the
        // same link in both.
        val links = UniverseLink.entries.toTypedArray()
        // Small links take one column of the grid, large ones both
        binding!!.links.gridLayoutManager(2) { position ->
            when (links[position].layoutType) {
                LayoutType.Small -> 1
                LayoutType.Large -> 2
            }
        }
        binding!!.links.spacer { SPACER }
        binding!!.links.setAdapter(
            LinkAdapter(
                UniverseLink.entries,
                object : Function1<UniverseLink, Unit> {
                    override fun invoke(it: UniverseLink) {
                        this@UniverseFragment.onAction(it)
                    }
                }
            )
        )
        trackNewsWidget()
        AnalyticsLogger.log(
            AnalyticsEvent.UniverseLineupWidget,
            AnalyticsEventType.View
        )
        // Runs on lifecycleScope's default main dispatcher, while the news collector names
        // Dispatchers.Main explicitly.
        viewLifecycleOwner.lifecycleScope.launch {
            _viewModel.lineUp.collect { updateLineUp(it) }
        }
    }

    companion object {
        /**
         * The screens the see-all and a model open, named rather than referenced so the tab
         * builds without their part; the manifest declares them.
         */
        const val NEWS_LIST = "it.renrodex.myferrari.activity.universe.news.list.NewsListActivity"
        const val LINE_UP_DETAIL = "it.renrodex.myferrari.activity.universe.line_up.detail.LineUpDetailActivity"

        /** 8dp on every side: 16dp between the cards. */
        val SPACER = ItemSpacer.Space(8.dp2pxi, 8.dp2pxi, 8.dp2pxi, 8.dp2pxi)
    }
}
