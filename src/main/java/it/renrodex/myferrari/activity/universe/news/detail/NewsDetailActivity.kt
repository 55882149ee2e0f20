/*
 * Shows one news item passed in the launching intent. The item is stored on the view model, and
 * its image, summary, title and place fill the layout at once, while a coroutine fetches the
 * fuller detail by slug. The toolbar offers back and share, and share sends plain text built from
 * the title, summary and a link. A view event is logged at the end of onCreate, so the view
 * model's news must be set first.
 */
package it.renrodex.myferrari.activity.universe.news.detail

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.BuildConfig
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ActivityNewsDetailBinding
import it.renrodex.myferrari.extension.fadeIn
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.model.news.News
import it.renrodex.myferrari.model.news.NewsDetail
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger
import it.renrodex.myferrari.service.network.AnalyticsSource
import it.renrodex.myferrari.util.getStringValue
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewsDetailActivity : Hilt_NewsDetailActivity() {
    override val _viewModel: NewsDetailViewModel by viewModels()
    lateinit var _viewBinding: ActivityNewsDetailBinding
    private var newsDetail: NewsDetail? = null

    // Screen that opened this page, passed along in the intent
    private val analyticsSource: AnalyticsSource? by lazy {
        // The as? cast yields null when the extra is missing or is not an AnalyticsSource; lazy
        // reads the intent only on first use, in the analytics log.
        @Suppress("DEPRECATION")
        intent.getSerializableExtra(AnalyticsSource.ParamKey.value) as? AnalyticsSource
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityNewsDetailBinding.inflate(layoutInflater).also { setContentView(it.root) }
        // This must run before any line below reads news. API 33 and up use the typed overload and
        // older versions the deprecated one; a missing extra leaves news null.
        _viewModel.news = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<News>("news")
        } else {
            intent.getParcelableExtra("news", News::class.java)
        }

        val fullImage = _viewBinding.fullImage
        Coil.imageLoader(fullImage.context).enqueue(
            ImageRequest.Builder(fullImage.context)
                .data(_viewModel.news?.imageUrl)
                .target(fullImage)
                .build()
        )
        _viewBinding.shortInfo.text = _viewModel.news?.summary
        _viewBinding.newsTitle.text = _viewModel.news?.title
        _viewBinding.location.text = _viewModel.news?.place

        _viewBinding.readMore.setOnSafeClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        _viewBinding
            .infoContainer
            .fadeIn(350L)

        _viewBinding.toolbar.run {
            separatorDrawable = null
            setOnMenuRightClick { shareThis() }
            menuRightDescription = getStringValue(R.string.generic_share)
            setOnMenuLeftClick { onBackPressed() }
        }


        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        _viewBinding.cardDetailNews.layoutParams =
            _viewBinding.cardDetailNews.layoutParams.apply {
                // Integer division runs first, so a 2340 px display gives 2340 / 3 = 780, times 2
                // = 1560 px for the card.
                this.height = height / 3 * 2
            }

        // lifecycleScope cancels this fetch when the activity is destroyed. Only a success is
        // kept, and a failure is dropped; a null slug is sent as an empty string.
        lifecycleScope.launch {
            _viewModel.getNewsDetail(_viewModel.news?.slug.orEmpty())
                .onSuccess { newsDetail = it }
        }

        // A null slug, title or source is logged as an empty string, so all three keys are always
        // present.
        AnalyticsLogger.log(
            AnalyticsEvent.UniverseNews,
            AnalyticsEventType.View,
            hashMapOf(
                "slug" to (_viewModel.news?.slug.orEmpty()),
                "title" to (_viewModel.news?.title.orEmpty()),
                AnalyticsSource.ParamKey.value to analyticsSource?.value.orEmpty()
            )
        )
    }

    private fun shareThis() {
        val url = "${BuildConfig.MF_SHARE_BASE_URL}/feed/news/${_viewModel.news?.slug}"
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        // Null or empty parts are filtered out before joining with blank lines; a null title, for
        // example, gives the summary, a blank line, then the link.
        intent.putExtra(
            Intent.EXTRA_TEXT,
            listOf(
                _viewModel.news?.title,
                _viewModel.news?.summary,
                url
            )
                .filter { it.isNullOrEmpty().not() }.joinToString(separator = "\n\n")
        )
        intent.type = "text/plain"
        startActivity(Intent.createChooser(intent, "Share link"))
    }
}
