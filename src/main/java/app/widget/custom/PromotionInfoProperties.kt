package app.widget.custom

import app.loan.PromotionInfo
import app.widget.WidgetProperties

/** The properties of a promotion widget: its banner and optional bottom sheet. */
data class PromotionInfoProperties(val promotionInfo: PromotionInfo) : WidgetProperties
