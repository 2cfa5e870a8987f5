/*
 * Decides whether a list item passes, by kind. Kind 0 ignores the item and lets every item through
 * only while the map is in COMBINED_OBJECT mode. Otherwise target is the query text matched
 * against country names.
 */
package app.map

import textutils.NumberLocale
import predicate.ItemPredicate
import ru.melrano.mobile.feature.card.solutions.workflow.impl.workflow2.widgets.choosecitizenship.Country
import ru.melrano.mobile.feature.efs.elrivex.impl.presentation.map.choose.DefaultBankObjectsMapFragment

/**
 * Фильтр списка: для карты пропускает элементы только в комбинированном режиме,
 * для стран — по вхождению запроса в название
 */
class ListFilterPredicate(private val target: Any, private val kind: Int) : ItemPredicate {

    override fun apply(item: Any?): Boolean {
        return when (kind) {
            0 -> {
                val viewModel = (target as DefaultBankObjectsMapFragment).getViewModel()
                viewModel.mapMode.value == MapDisplayMode.COMBINED_OBJECT
            }
            else -> {
                val country = item as Country
                val locale = NumberLocale.currentLocale
                // Only the name is lowercased, so the query "arm" matches "Armenia" but "Arm" does
                // not.
                country.name.lowercase(locale).contains(target as String)
            }
        }
    }
}
