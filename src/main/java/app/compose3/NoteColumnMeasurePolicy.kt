/*
 * Measures the card row built by NoteCardsRow and hands the results to NoteLayoutPlacer. The three
 * child groups are measured separately, the card height is derived from the tallest top and bottom
 * content, and then every background is stretched to that height.
 */
package app.compose3

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import kotlin.math.max

/**
 * Places cards side by side. Each card contributes three children in order:
 * its background, its top content and its bottom content.
 */
object NoteColumnMeasurePolicy : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val rowMeasurables1 = mutableListOf<Measurable>()
        // Index 0, 3, 6 and so on are backgrounds, 1, 4, 7 are top content, and 2, 5, 8 are
        // footers. Six children give two of each.
        for (index1 in 0..measurables.lastIndex step 3) {
            rowMeasurables1.add(measurables[index1])
        }

        val rowMeasurables2 = mutableListOf<Measurable>()
        for (index2 in 1..measurables.lastIndex step 3) {
            rowMeasurables2.add(measurables[index2])
        }

        val rowMeasurables3 = mutableListOf<Measurable>()
        for (index3 in 2..measurables.lastIndex step 3) {
            rowMeasurables3.add(measurables[index3])
        }

        // The number of cards is taken from the backgrounds.
        val targetColumnCount = rowMeasurables1.size
        // This is 144 dp minus 12 dp of padding on both sides.
        val colWidth = 120.dp.roundToPx()

        val row1Placeables = rowMeasurables2.map {
            it.measure(Constraints.fixedWidth(colWidth))
        }
        val row3Placeables = rowMeasurables3.map {
            it.measure(Constraints.fixedWidth(colWidth))
        }

        // An empty card list gives a height of 0.
        val row1Height = (row1Placeables.firstOrNull()?.height ?: 0).let { maxHeight ->
            row1Placeables.drop(1).fold(maxHeight) { accumulator, placeable ->
                max(
                    a = accumulator,
                    b = placeable.height
                )
            }
        }
        // This is the tallest footer, or 0 when the list is empty.
        val row2Height = (row3Placeables.firstOrNull()?.height ?: 0).let { maxHeight ->
            row3Placeables.drop(1).fold(maxHeight) { accumulator, placeable ->
                max(
                    a = accumulator,
                    b = placeable.height
                )
            }
        }

        // 32 dp covers 12 dp of top padding, 12 dp of bottom padding and an 8 dp minimum gap. For
        // example, at density 1 a top of 40 px and a footer of 20 px give a height of 92 px.
        val actualHeight = row1Height + row2Height + 32.dp.roundToPx()

        // Backgrounds take the full height of the tallest card
        val height = rowMeasurables1.map {
            // Only the height is fixed here, so each background keeps its own 144 dp width.
            it.measure(Constraints.fixedHeight(actualHeight))
        }

        // The width is outer padding plus the cards plus the 8 dp gaps between them. Three cards
        // give 24 + 432 + 16 = 472 dp. No cards give 24 − 8 = 16 dp.
        val width = 12.dp.roundToPx() * 2 + 144.dp.roundToPx() * targetColumnCount +
            8.dp.roundToPx() * (targetColumnCount - 1)

        return layout(
            width,
            actualHeight,
            placementBlock = NoteLayoutPlacer(
                row1 = height,
                row2 = row1Placeables,
                row3 = row3Placeables,
                scope = this,
                height = actualHeight,
            )
        )
    }

}
