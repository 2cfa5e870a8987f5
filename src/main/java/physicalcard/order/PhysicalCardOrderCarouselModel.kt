/*
 * Wraps the carousel's items in an immutable list.
 */
package physicalcard.order

import kotlinx.collections.immutable.ImmutableList

data class PhysicalCardOrderCarouselModel(val itemsList: ImmutableList<PhysicalCardOrderCarouselItem>)
