package entityviews

import address.HouseQualavelEntity
import itemviews.ItemViewModel

/** The list item of a house suggestion. */
class TransferViewModel(val entity: HouseQualavelEntity) : ItemViewModel {
    override val text: String? get() = entity.house ?: entity.text
}
