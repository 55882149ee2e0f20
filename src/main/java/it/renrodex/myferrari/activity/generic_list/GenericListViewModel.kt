/*
 * Keeps the list screen's items and text filter in saved state and turns them into a UiState
 * exposed as LiveData. Each setter writes its saved-state entry and also pushes the same value
 * into a StateFlow. The init block combines the two flows. For each new pair it posts Loading,
 * filters, then posts Empty or Success. A newer pair cancels filtering still running for an older
 * one.
 */
package it.renrodex.myferrari.activity.generic_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandleDef
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class GenericListViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {

  /**
   * Seeded from the saved-state entry, so a restored list is filtered again as soon as the combine
   * in init starts.
   */
  private val itemsFlow: MutableStateFlow<List<GenericListActivity.Item>> =
    MutableStateFlow(items)

  private val filterFlow = MutableStateFlow(filter)

  /**
   * Starts as Loading so observers have a state before the first filtering pass posts one.
   */
  private val uiStateData = MutableLiveData<UiState>(UiState.Loading)
  val uiState: LiveData<UiState> get() = uiStateData

  /**
   * Uses postValue because it is called from a Default-dispatcher coroutine. LiveData delivers
   * only the latest of several quickly posted values, so this Loading can be skipped in favour of
   * the result that follows.
   */
  private suspend fun emitLoading(viewModel: GenericListViewModel) {
    viewModel.uiStateData.postValue(UiState.Loading)
  }

  /**
   * Posts Empty and returns without emitting when nothing matches; otherwise it posts Success and
   * emits the same list. For example, filter "fe" keeps an item whose text is "Ferrari" but drops
   * one whose text is "Monza".
   */
  private suspend fun FlowCollector<List<GenericListActivity.Item>>.collectItems(
    viewModel: GenericListViewModel,
    result: Result
  ) {
    val (items, lowerCaseFilter) = result
    // Case-insensitive substring match on the item's text, the one its row shows. An empty filter
    // matches every item.
    val filteredItems = items
      .filter { item -> lowerCaseFilter.lowercase() in item.text.lowercase() }
      .ifEmpty {
        viewModel.uiStateData.postValue(UiState.Empty)
        null
      } ?: return

    viewModel.uiStateData.postValue(UiState.Success(filteredItems))
    emit(filteredItems)
  }

  data class Result(val items: List<GenericListActivity.Item>, val filter: String)

  sealed class UiState {
    object Loading : UiState()
    object Empty : UiState()
    data class Success(val items: List<GenericListActivity.Item>) : UiState()
  }

  /**
   * These defaults apply when the key is absent: an empty title, a default Item, no forced dark
   * mode and index -1.
   */
  private val titleHandle = ModelObjectHandleDef<String>(savedStateKey("param.title"), "")
  private val currentHandle =
    ModelObjectHandleDef<GenericListActivity.Item>(savedStateKey("param.current"), GenericListActivity.Item())
  private val forceDarkHandle = ModelObjectHandleDef<Boolean>(savedStateKey("param.force_dark"), false)
  private val indexHandle = ModelObjectHandleDef<Int>(savedStateKey("param.index"), -1)

  var title by titleHandle
  var current by currentHandle
  var forceDark by forceDarkHandle
  var index by indexHandle
  /**
   * Unlike the handles above, filter and items are read from the handle directly under their
   * literal keys. Each setter also updates its flow so the list is recomputed. A StateFlow ignores
   * a value equal to its current one, so setting the same filter again triggers nothing.
   */
  var filter: String
    get() = handle["param.filter"] ?: ""
    set(value) {
      handle["param.filter"] = value
      filterFlow.value = value
    }

  var items: List<GenericListActivity.Item>
    get() = handle["param.items"] ?: emptyList()
    set(value) {
      handle["param.items"] = value
      value.size
      itemsFlow.value = value
    }

  init {
    // Recompute the UI state whenever the items or the filter change
    viewModelScope.launch(Dispatchers.Default) {
      // combine emits at once because both StateFlows already hold a value, and again on each
      // change to either. The terminal collect discards the emissions, so results reach the UI
      // only through the posts made while filtering.
      itemsFlow
        .combine(filterFlow) { items, filter ->
          Result(items, filter)
        }
        .flatMapLatest { result ->
          flow<List<GenericListActivity.Item>> {
            collectItems(this@GenericListViewModel, result)
          }
            .onStart { emitLoading(this@GenericListViewModel) }
            .flowOn(Dispatchers.Default)
        }
        .collect()
    }
  }
}
