/*
 * Carousel user actions; the only one declared is a click on a card item.
 */
package physicalcard.order

sealed interface CarouselAction {

    data class OnCardClick(val item: PhysicalCardOrderCarouselItem) : CarouselAction
}
