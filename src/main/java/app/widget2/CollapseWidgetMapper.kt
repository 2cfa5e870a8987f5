/*
 * Turns the collapse section of a widget response into a CollapseWidgetData. Only fields whose
 * type is "multiText" and that carry a multiText payload are kept. Each kept field is converted to
 * TextBase.MultiText.
 */
package app.widget2

import app.loan.TextBase
import app.widget.AdditionalWidgetData
import app.widget.SelectedProduct
import app.widget.Widget
import app.widget.custom.CollapseProperties
import app.widget.custom.CollapseWidgetData
import app.widget.response.TipsSearchToolbarListener

class CollapseWidgetMapper : SelectedProduct<CollapseWidgetData>() {

    /**
     * Returns null in three cases: collapse is missing, its fields list is empty, or no field
     * passes the filter. So a collapse with nothing to show never becomes a widget. For example,
     * fields [multiText with payload, image] give one MultiText. A null title or description1
     * becomes an empty string, while description2 stays nullable.
     */
    override fun create(
        response: TipsSearchToolbarListener,
        type: String,
        additionalWidgetData: AdditionalWidgetData,
        hashMap: List<HashMap<Any?, String?>?>?
    ): Widget? =
        response.collapse
            ?.let { collapse ->
                collapse.fields.takeIf { it.isNotEmpty() }
                    ?.mapNotNull { field ->
                        field.multiText?.takeIf { field.type == "multiText" }
                            ?.let { multiText ->
                                TextBase.MultiText(
                                    title = multiText.title ?: "",
                                    description1 = multiText.description1 ?: "",
                                    description2 = multiText.description2
                                )
                            }
                    }?.takeIf { it.isNotEmpty() }
                    ?.let { fields ->
                        CollapseProperties(
                            title = collapse.title ?: "",
                            fields = fields,
                            isOpen = collapse.isOpen
                        )
                    }
            }?.let { collapseProperties ->
                CollapseWidgetData(type, additionalWidgetData, collapseProperties, hashMap)
            }
}
