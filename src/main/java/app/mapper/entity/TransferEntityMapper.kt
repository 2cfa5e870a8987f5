/*
 * Wraps a HouseQualavelEntity in a TransferViewModel; because the type check is an as? cast with
 * an early return, other types never reach the constructor.
 */
package app.mapper.entity

import address.HouseQualavelEntity
import address.TextSource
import entitymappers.EntityMapper
import entityviews.TransferViewModel
import itemviews.ItemViewModel

class TransferEntityMapper : EntityMapper() {
    override fun <T : TextSource> mapEntity(entity: T): ItemViewModel? {
        // Any entity other than HouseQualavelEntity maps to null.
        val entity2 = entity as? HouseQualavelEntity
            ?: return null
        return TransferViewModel(entity2)
    }
}
