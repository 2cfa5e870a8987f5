package app.ui.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.structure.StructurePieData

/**
 * Draws [data] as a filled pie over the whole draw area: one slice per item in list order, starting at
 * 12 o'clock and going clockwise, each slice's sweep its value's share of the total. Nothing is drawn
 * when the values add up to zero or less.
 */
fun DrawScope.drawPie(data: StructurePieData) {
    val total = data.items.sumOf { it.value.toDouble() }.toFloat()
    if (total <= 0f) return
    var startAngle = -90f
    for (item in data.items) {
        val sweep = 360f * item.value / total
        drawArc(Color(item.color), startAngle, sweep, useCenter = true)
        startAngle += sweep
    }
}
