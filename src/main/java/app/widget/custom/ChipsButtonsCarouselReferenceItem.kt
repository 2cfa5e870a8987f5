package app.widget.custom

import app.widget.action.WidgetAction
import app.widget.api.CommonWidgetReferenceItemData
import app.widget.api.ReferenceItem

/**
 * Properties reuse ClientsListResponse; actions is a mutable ArrayList and may be null.
 */
data class ChipsButtonsCarouselReferenceItem(
    override val commonWidgetReferenceItemData: CommonWidgetReferenceItemData,
    override val properties: ClientsListResponse,
    val actions: ArrayList<WidgetAction>?,
) : ReferenceItem<ClientsListResponse>
