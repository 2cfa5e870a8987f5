package app.structure

import analytics.event.SourceBase
import ru.sber.nova.composecore.utils.segment.Text

/** A group of checkboxes with a header and description; the card's id is its field name. */
data class ComposeCardData(
    val name: String?,
    val header: Text,
    val description: String,
    val checkboxes: List<Option>,
    val action: SourceBase?,
) : CardModel() {

    override val id: String?
        get() = name

    /** The checkboxes, under the name the card's composables read them by. */
    val options: List<Option>
        get() = checkboxes

    /** One checkbox: the value it sends, the calculation it stands for and its title. */
    data class Option(
        val value: String,
        val calculation: String,
        val title: Text,
    ) {
        /** The calculation, under the name the card's composables read it by. */
        val calculationValue: String
            get() = calculation
    }
}
