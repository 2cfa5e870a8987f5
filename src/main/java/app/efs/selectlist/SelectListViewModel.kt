package app.efs.selectlist

import androidx.lifecycle.MutableLiveData

import app.salary.select.SelectSearchViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import rx.RxSchedulers

import ru.melrano.mobile.feature.efs.salary.widget.impl.workflow2.widget.select.list.SelectListWidgetItemModel

/**
 * Вью модель для виджета выбора сотруднику региона для отображения на экране.
 */
internal class SelectListViewModel(
    val schedulers: RxSchedulers
) : SelectSearchViewModel() {
    /**
     * Items offered for selection; SearchRegionsFunction works on lists of this same model type.
     */
    val items = MutableLiveData<List<SelectListWidgetItemModel>>()

    /** Whether a search is going on (null before the first query). */
    val isSearchState = MutableStateFlow<Boolean?>(null)

    /** Searches for [query]: the list shows the items whose title holds it. */
    fun doSearch(query: String) {
        isSearchState.value = query.isNotEmpty()
        searchSubject.onNext(query)
    }

    /** Clears the search: the list shows every item again. */
    fun onCancelSearchClicked() {
        isSearchState.value = false
        searchSubject.onNext("")
    }

    /** The query as the list is filtered by it: without surrounding spaces. */
    fun prepareText(query: String): String = query.trim()
}
