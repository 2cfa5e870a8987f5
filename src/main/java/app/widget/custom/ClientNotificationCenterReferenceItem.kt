/*
 * Describes one notification-center entry: shared reference data, typed display properties, and an
 * optional action list.
 */
package app.widget.custom

import app.widget.action.WidgetAction
import app.widget.CommonWidgetReferenceItemData
import app.widget.ReferenceItem

/**
 * actions has no override modifier, so it is specific to this entry and is not part of
 * ReferenceItem; null and an empty list are distinct values.
 */
data class ClientNotificationCenterReferenceItem(
    override val commonWidgetReferenceItemData: CommonWidgetReferenceItemData,
    override val properties: ClientNotificationCenterReferenceItemProperties,
    val actions: List<WidgetAction>?
) : ReferenceItem<ClientNotificationCenterReferenceItemProperties>
