/*
 * Groups carousel items with their source and a loose property map; properties and items are var,
 * so they can be reassigned after construction.
 */
package app.widget.custom

import app.loan.ItemSource
import app.widget.ReferenceModel

data class ChipsButtonsCarouselReference(
    override val source: ItemSource?,
    override var properties: Map<String, Any?>?,
    override var items: List<ChipsButtonsCarouselReferenceItem>
) : ReferenceModel<ChipsButtonsCarouselReferenceItem>
