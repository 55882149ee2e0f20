package it.renrodex.myferrari.service.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where a screen was opened from, handed on in its intent under ParamKey's value and logged with
 * its analytics events.
 */
@Parcelize
enum class AnalyticsSource(val value: String) : Parcelable {
    ParamKey("analyticsSource"),
    NewsList("news_list"),
    NewsBox("news_box"),
    MyFerrariMenu("myferrari_menu"),
}
