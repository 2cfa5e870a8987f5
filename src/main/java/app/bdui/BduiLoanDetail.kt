package app.bdui

import app.loan.BduiScreenData
import app.loan.WidgetReferences

/** Back-end driven details added to a loan's screen: their references, screens and widgets. */
data class BduiLoanDetail(
    val widgetReferences: WidgetReferences?,
    val screens: List<BduiScreenData>,
    val widgetDataList: List<Widget<*>>,
)
