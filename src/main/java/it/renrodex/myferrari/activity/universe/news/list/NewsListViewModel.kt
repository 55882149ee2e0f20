/*
 * Backs the news list with paged requests and a category list, both taken from the content
 * repository in the Content room's language. Page, loaded news and tags are saved-state properties
 * that the activity reads and writes directly. News pages are fetched on the IO dispatcher and
 * returned as a Result, while categories are published as a Resource through LiveData.
 */
package it.renrodex.myferrari.activity.universe.news.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.ApiRoom
import it.renrodex.myferrari.core.Core
import it.renrodex.myferrari.core.repository.ContentRepository
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandleDef
import it.renrodex.myferrari.model.news.Category
import it.renrodex.myferrari.model.news.NewsResponse
import it.renrodex.myferrari.model.view_models.NewsCellData
import it.renrodex.myferrari.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class NewsListViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val contentRepository: ContentRepository,
): BaseViewModel(handle) {

    companion object {
        /**
         * Items per page; also turns a page number into an item offset.
         */
        const val PAGE_SIZE = 9
    }

    var page: Int by ModelObjectHandleDef(savedStateKey("param.page"), 0)
    var news: List<NewsCellData> by ModelObjectHandleDef(savedStateKey("param.news"), emptyList<NewsCellData>())
    var tags: List<String> by ModelObjectHandleDef(savedStateKey("param.tags"), emptyList<String>())

    /**
     * Stays Loading until getNewsCategories has an answer.
     */
    private val _newsCategoriesData = MutableLiveData<Resource<List<Category>>>(Resource.Loading())
    val newsCategoriesData: LiveData<Resource<List<Category>>>
        get() = _newsCategoriesData

    suspend fun getNews(
        page: Int,
        categories: List<String>
    ): Result<NewsResponse> = withContext(Dispatchers.IO) {
        // The page becomes an offset: page 2 asks for 9 items starting at offset 18, both sent as
        // strings.
        contentRepository.getNews((page * PAGE_SIZE).toString(), PAGE_SIZE.toString(), categories, locale)
    }

    fun getNewsCategories() {
        viewModelScope.launch {
            // A failure becomes an Error carrying its message, or an empty message when it has
            // none.
            _newsCategoriesData.value = contentRepository.getNewsCategories(locale)
                .fold({ Resource.Success(it) }, { Resource.Error(it.message ?: "") })
        }
    }

    /**
     * Only moves the counter; the caller must then load the new page.
     */
    fun nextPage() { page++ }

    /** The news are asked in the Content room's language, as the home's widget asks them. */
    private val locale: String
        get() = (Core.roomsMap[ApiRoom.Type.Content]!! as ApiRoom.Content).locale
}
