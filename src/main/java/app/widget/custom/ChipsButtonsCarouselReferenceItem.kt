/*
 * Describes one carousel item whose properties are a ClientsListResponse. The actions list has no
 * override modifier, so it belongs to this item and not to the ReferenceItem contract.
 */
package app.widget.custom

import app.widget.action.WidgetAction
import app.widget.CommonWidgetReferenceItemData
import app.widget.ReferenceItem

data class ChipsButtonsCarouselReferenceItem(
    override val commonWidgetReferenceItemData: CommonWidgetReferenceItemData,
    override val properties: ClientsListResponse,
    val actions: ArrayList<WidgetAction>?,
) : ReferenceItem<ClientsListResponse>
