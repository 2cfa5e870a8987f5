package app.efs.selectlist

import androidx.lifecycle.O

import app.salary.select.SelectSearchViewModel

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
    val items = O<List<SelectListWidgetItemModel>>()
}
