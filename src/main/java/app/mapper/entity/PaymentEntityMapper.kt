/*
 * Converts a StreetQualavelEntity into a PaymentViewModel for display; the as? cast makes a
 * mismatched type return early instead of throwing ClassCastException.
 */
package app.mapper.entity

import address.StreetQualavelEntity
import address.TextSource
import entitymappers.EntityMapper
import entityviews.PaymentViewModel
import itemviews.ItemViewModel

class PaymentEntityMapper : EntityMapper() {
    override fun <T : TextSource> mapEntity(entity: T): ItemViewModel? {
        // Any entity other than StreetQualavelEntity maps to null.
        val entity2 = entity as? StreetQualavelEntity
            ?: return null
        return PaymentViewModel(entity2)
    }
}
