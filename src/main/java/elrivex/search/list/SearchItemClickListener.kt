/*
 * Takes the address stored in a tapped row's tag and publishes it as the view model's
 * selectedAddress. It then ends the analytics timing that a submitted search started. row and
 * column are not read.
 */
package elrivex.search.list

import android.view.View
import bankobject.Positional
import itemlist.ItemList
import ru.melrano.mobile.core.bankobject.beans.local.AddressObject
import ru.melrano.mobile.feature.efs.elrivex.impl.presentation.map.search.ElriVexSearchFragment

/**
 * Обработчик нажатия на элемент списка поиска.
 * Переносит выбранный адрес в модель.
 */
public class SearchItemClickListener(
    private val fragment: ElriVexSearchFragment
) : ItemList.OnItemClickListener {

    @Override
    override fun onItemClick(
        view: View,
        row: Int,
        column: Int
    ) {
        // If the tag is not an AddressObject, the cast fails, and neither the selection nor the
        // analytics call happens.
        try {
            val positional = view.tag as Positional
            fragment.searchViewModel
                .selectedAddress
                .setValue(positional as AddressObject)

            fragment.analyticsPlugin.trackEnd()
        } catch (ex: ClassCastException) {
             ex.message
        }
    }
}
