/*
 * Holds one notification-centre entry for a positioned feed: its place and order, where it came
 * from, its actions, free-form properties and analytics event data.
 */
package app.loan

/**
 * The primary constructor is private, so outside code builds instances only through the secondary
 * constructor, which sets promoType itself; position and order implement PositionedItem and both
 * may be null.
 */
data class ClientNotificationCenter private constructor(
    val promoType: PromotionType,
    override val position: PromoPosition?,
    override val order: Int?,
    val source: ItemSource,
    val actions: ArrayList<NotificationAction>,
    val properties: Map<String, Any?>,
    val widgetId: String?,
    val refId: String?,
    val eventForAnalytic: String?,
    val paramsForAnalytic: Map<String, String?>?
) : PositionedItem {

    // The promo type of this item is always CLIENT_NOTIFICATION_CENTER.
    constructor(
        order: Int?,
        widgetId: String?,
        refId: String?,
        eventForAnalytic: String?,
        actions: ArrayList<NotificationAction>,
        properties: Map<String, Any?>,
        paramsForAnalytic: Map<String, String?>?,
        source: ItemSource,
        position: PromoPosition?
    ) : this(
        PromotionType.CLIENT_NOTIFICATION_CENTER,
        position,
        order,
        source,
        actions,
        properties,
        widgetId,
        refId,
        eventForAnalytic,
        paramsForAnalytic
    )
}
