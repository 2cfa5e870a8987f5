/*
 * A two-argument function whose behaviour is picked by kind: kind 0 filters a list of item models
 * by search text, and any other kind pairs argument, as a String, with the list.
 */
package app.efs.selectlist

import utils.CollectionUtils

import ru.melrano.mobile.feature.efs.salary.widget.impl.workflow2.widget.select.list.SelectListWidgetItemModel

internal class SearchRegionsFunction(val argument: Any?, val kind: Int) :
    Function2<Any, Any, Any> {

    override fun invoke(text: Any, list: Any): Any {
        when (kind) {
            0 -> { // search
                val searchText = text as String
                val regionItemModels = list as List<SelectListWidgetItemModel>

                // An empty query returns the list unchanged, so clearing the search shows every
                // item again.
                return if (searchText.length > 0) {
                    CollectionUtils.filter(
                        regionItemModels,
                        SearchTextPredicate(argument as SelectListViewModel, searchText)
                    )!!
                } else {
                    regionItemModels
                }
            }
            else -> {
                return Pair(argument as String, list as List<SelectListWidgetItemModel>)
            }
        }
    }
}
