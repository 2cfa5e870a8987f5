package entitymappers

import address.TextSource
import itemviews.ItemViewModel

/** Maps one address entity to the list item that shows it; an entity of another kind maps to null. */
abstract class EntityMapper {
    abstract fun <T : TextSource> mapEntity(entity: T): ItemViewModel?
}
