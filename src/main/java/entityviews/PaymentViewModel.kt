package entityviews

import address.StreetQualavelEntity
import itemviews.ItemViewModel

/** The list item of a street suggestion. */
class PaymentViewModel(val entity: StreetQualavelEntity) : ItemViewModel {
    override val text: String? get() = entity.street ?: entity.text
}
