// Stand-in for elements.NovaImageClickedStretchedAdjustableInnerElement, the design system's Compose element with an
// image and a title that is tapped to act (served only as an AAR), as the my-income incomes tab calls it. It shows its
// title and runs onClickListener when tapped (through the action cell stand-in); the image, background, stretching
// and adjusting only dress the element.
package elements

import androidx.compose.ui.graphics.Color
import cell.ActionCell
import ru.sber.nova.composecore.utils.segment.Image
import ru.sber.nova.composecore.utils.segment.Text

@Suppress("FunctionName")
fun NovaImageClickedStretchedAdjustableInnerElement(
    image: Image,
    background: Color,
    title: Text,
    isStretched: Boolean,
    isAdjustable: Boolean,
    onClickListener: () -> Unit,
) = ActionCell.Show(text = title, onClick = onClickListener)
