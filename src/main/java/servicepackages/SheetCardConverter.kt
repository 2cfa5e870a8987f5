/*
 * Turns reference entries into sheet cards and returns null if any entry lacks the style,
 * description, isClickable or paymentSystem key. The remaining properties become nullable card
 * fields.
 */
package servicepackages

import converter.Converter
import styles.TextStyleMapper
import ru.melrano.mobile.core.workflow2.models.data.ReferenceValue
import ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.widget.sheet.SheetCardItem

class SheetCardConverter : Converter<List<ReferenceValue>, List<SheetCardItem>?> {

    private val itemMapper = TextStyleMapper(0)

    override fun convert(from: List<ReferenceValue>): List<SheetCardItem>? {
        val names = listOf("style", "description", "isClickable", "paymentSystem")
        // all is true for an empty list, so empty input yields an empty list rather than null.
        val isCorrectData = from.all { key ->
            key.properties.keys.containsAll(names)
        }
        if (!isCorrectData) return null

        // Only the presence of the keys is checked, so a required key holding a null value makes
        // checkNotNull throw IllegalStateException. A divider shows when the divider key exists
        // with any value other than none, including a null value.
        return from.map { reference ->
            SheetCardItem(
                productName = reference.title,
                productNumber = checkNotNull(reference.getPropertyStrValue("description")),
                status = reference.getPropertyStrValue("subDetail"),
                iconName = checkNotNull(reference.getPropertyStrValue("paymentSystem")),
                balance = reference.getPropertyStrValue("balance"),
                currency = reference.getPropertyStrValue("currency"),
                style = itemMapper.mapStyle(checkNotNull(reference.getPropertyStrValue("style"))),
                showDivider = reference.properties.containsKey(
                    "divider"
                ) && reference.getPropertyStrValue("divider") != "none",
                isClickable = checkNotNull(reference.properties["isClickable"]?.boolValue)
            )
        }
    }
}
