package app.structure

import analytics.event.SourceBase
import ru.sber.nova.composecore.utils.segment.Text
import ru.sber.nova.composecore.utils.segment.g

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

        /** The title as the option's chip shows it. */
        val chipLabel: String
            get() = g(title)
    }

    /** The header, the description that holds the {checkboxCalculation} place, and the action, under the names the checklist reads. */
    val title: Text.TextString
        get() = header as? Text.TextString ?: Text.TextString(g(header))
    val calculationText: String
        get() = description
    val hint: SourceBase?
        get() = action
}
