/*
 * Two chart choices, bar and pie, each wrapping a SegmentItem built at construction with a fixed
 * id, a drawable and isSelected set to false.
 */
package app.statistic

import ru.sber.nova.composecore.utils.segment.Image
import segment.SegmentItem

sealed class ChartIcon(val icon: SegmentItem) {

    /**
     * Data-class equality compares only talkBackIcon, because icon is a superclass property
     * outside the primary constructor.
     */
    data class Bar(
        val talkBackIcon: String = ""
    ) : ChartIcon(
        SegmentItem(
            id = "bar",
            imageIcon = Image.ImageRes(R.drawable.card_module_bar_chart),
            isSelected = false,
            talkBackIcon = talkBackIcon
        )
    )

    data class Pie(
        val talkBackIcon: String = ""
    ) : ChartIcon(
        SegmentItem(
            id = "pie",
            imageIcon = Image.ImageRes(R.drawable.card_module_pie_chart),
            isSelected = false,
            talkBackIcon = talkBackIcon
        )
    )

}
