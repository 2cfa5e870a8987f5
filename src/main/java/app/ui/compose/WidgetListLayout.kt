/*
 * Shows a pie chart with a legend beside it for a StructurePieData value. WidgetListScreen calls
 * the provider each time it composes and shows nothing while the provider returns null. Otherwise
 * WidgetListColumn places a fixed-size canvas, drawn by drawPie, to the left of a column with one
 * legend row per item.
 */
package app.ui.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import designsystem.h2
import app.structure.StructurePieData

@Composable
fun WidgetListScreen(dataProvider: () -> StructurePieData?, modifier: Modifier = Modifier) {
    // A null result emits no layout at all, so nothing is shown until data is available.
    dataProvider()?.let { data ->
        WidgetListColumn(data, modifier.fillMaxWidth())
    }
}

@Composable
fun WidgetListColumn(data: StructurePieData, modifier: Modifier) {
    Row(
        modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Padding is applied after size, so drawPie gets a 104.dp square (120 minus 8 on each
        // side) inside a 120.dp box.
        Canvas(
            Modifier
                .size(120.dp)
                .padding(8.dp)
        ) {
            drawPie(data)
        }
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Rows follow the order of data.items, and an empty list leaves only the pie.
            data.items.forEach { item ->
                Row(
                    Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(24.dp)
                ) {
                    Box(
                        Modifier
                            .size(8.dp)
                            .background(Color(item.color), CircleShape)
                    )
                    h2(item.title)
                }
            }
        }
    }
}
