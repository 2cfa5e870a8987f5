package app.compose3

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.dp

/**
 * Places the three groups measured by NoteColumnMeasurePolicy. Background i goes at x = 12 + 152·i
 * dp and y = 0. Its top content and footer sit a further 12 dp in, so card 2 has its background at
 * 316 dp and its content at 328 dp. Top content starts 12 dp down, and each footer ends 12 dp
 * above the shared height. Content uses zIndex 1 so it draws over the background. Dp values are
 * converted with the measuring scope's density.
 */
class NoteLayoutPlacer(
    private val row1: List<Placeable>,
    private val row2: List<Placeable>,
    private val row3: List<Placeable>,
    private val scope: MeasureScope,
    private val height: Int,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(layout: Placeable.PlacementScope) {
        with(layout) {
            with(scope) {
                // Card backgrounds
                row1.forEachIndexed { i, placeable ->
                    placeable.place(
                        x = 12.dp.roundToPx() + (144.dp.roundToPx() + 8.dp.roundToPx()) * i,
                        y = 0,
                        zIndex = 0f,
                    )
                }

                // Top content of each card
                row2.forEachIndexed { i, placeable ->
                    placeable.place(
                        x = 12.dp.roundToPx() * 2 + (144.dp.roundToPx() + 8.dp.roundToPx()) * i,
                        y = 12.dp.roundToPx(),
                        zIndex = 1f,
                    )
                }

                // Bottom content, aligned to the bottom edge of the card
                row3.forEachIndexed { i, placeable ->
                    placeable.place(
                        x = 12.dp.roundToPx() * 2 + (144.dp.roundToPx() + 8.dp.roundToPx()) * i,
                        y = height - 12.dp.roundToPx() - placeable.height,
                        zIndex = 1f,
                    )
                }
            }
        }
    }

}
