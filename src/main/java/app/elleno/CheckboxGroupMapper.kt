/*
 * Builds a ComposeCardData with exactly three checkbox options from a widget response. The header
 * and description come from the first field's properties. Each option's value, calculation and
 * title are read from response properties under fixed keys such as checkboxOneValue, so a missing
 * key gives an empty string rather than dropping the option.
 */
package app.elleno

import mapping.ResponseMapper
import api.form.WidgetResponse
import app.parsing.WidgetEventMapper
import app.structure.CardModel
import app.structure.ComposeCardData
import ru.sber.nova.composecore.utils.segment.toTextString

/**
 * CheckboxGroupMapper класс для парсинга данных в [ComposeCardData].
 */
internal class CheckboxGroupMapper(
    private val eventsConverter: WidgetEventMapper
) : ResponseMapper<ComposeCardData>() {

    /**
     * @param response JSON структура, пришедшая с сервера.
     */
    override fun map(response: WidgetResponse): CardModel {
        // Fails with IllegalArgumentException when the response has no properties.
        val propertyMap = requireNotNull(response.properties)
        // A null fields list throws NullPointerException, and an empty one throws
        // NoSuchElementException. Any fields after the first are ignored.
        val field = response.fields!!.first()
        val name = field.id
        val header = field.properties["title"]?.toString().orEmpty().toTextString()
        val description = field.properties["description"]?.toString().orEmpty()
        val value = eventsConverter.firstEventAction(response)
        val checkboxOne = ComposeCardData.Option(
            value = propertyMap["checkboxOneValue"]?.toString().orEmpty(),
            calculation = propertyMap["checkboxOneCalculation"]?.toString().orEmpty(),
            title = propertyMap["checkboxOneTitle"]?.toString().orEmpty().toTextString()
        )
        val checkboxTwo = ComposeCardData.Option(
            value = propertyMap["checkboxTwoValue"]?.toString().orEmpty(),
            calculation = propertyMap["checkboxTwoCalculation"]?.toString().orEmpty(),
            title = propertyMap["checkboxTwoTitle"]?.toString().orEmpty().toTextString()
        )
        val checkboxThree = ComposeCardData.Option(
            value = propertyMap["checkboxThreeValue"]?.toString().orEmpty(),
            calculation = propertyMap["checkboxThreeCalculation"]?.toString().orEmpty(),
            title = propertyMap["checkboxThreeTitle"]?.toString().orEmpty().toTextString()
        )
        // The options keep the order one, two, three, whether or not their keys were present.
        return ComposeCardData(
            name = name,
            header = header,
            description = description,
            checkboxes = listOf(checkboxOne, checkboxTwo, checkboxThree),
            action = value
        )
    }
}
