/*
 * Matches an item when its title, lowercased in NumberLocale's current locale, contains searchText
 * as passed in; for example, title "Тверь" matches "тве".
 */
package app.efs.selectlist

import search.SearchPredicate

import textutils.NumberLocale

import ru.melrano.mobile.feature.efs.salary.widget.impl.workflow2.widget.select.list.SelectListWidgetItemModel

internal class SearchTextPredicate(viewModel: SelectListViewModel, val searchText: String) :
    SearchPredicate {
    override fun apply(item: Any?): Boolean {
        val itemTitle = (item as SelectListWidgetItemModel).title
        return itemTitle.lowercase(NumberLocale.currentLocale).contains(searchText)
    }
}
