/*
 * Builds carousel card models from workflow references. applyData records the reference id from
 * the widget's field, and fillCards later looks that id up in a registry and maps each reference
 * item to a card. fillCards therefore relies on applyData having run first.
 */
package selfemployed.cards

import references.ReferenceRegistry
import ru.melrano.mobile.core.workflow2.models.data.PropertyValue
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import widgetbase.CardsPresenterBase
import workflowparsing.BundleFactory

internal class CardsCarouselPresenter : CardsPresenterBase() {

    private val _cards = mutableListOf<SelfEmployedCardsCarouselItemModel>()

    val cards: List<SelfEmployedCardsCarouselItemModel>
        get() = _cards

    private var referenceId: String? = null

    val tag: String = "SEMPCardsCarousel"

    override fun applyData(
        data: WorkflowWidgetData,
        prefix: String?
    ) {
        super.applyData(data, prefix)
        val field = BundleFactory.findField(data)
        // When no field is found, the previously stored reference id is kept.
        if (field != null) {
            referenceId = field.referenceId
        }
    }

    override fun fillCards(newReferences: ReferenceRegistry) {
        _cards.clear()

        // The list is cleared before this lookup, so a missing reference leaves no cards and hides
        // the widget.
        val reference = newReferences.getReferenceByKey(referenceId) ?: run {
            hide()
            return
        }

        for (item in reference.references) {
            // Missing values and properties become empty strings, and the adapter then hides an
            // empty description.
            _cards += SelfEmployedCardsCarouselItemModel(
                value = item.value.orEmpty(),
                background = item.properties["background"]?.strValue.orEmpty(),
                imageUrl = item.properties["imageUrl"]?.strValue.orEmpty(),
                title = item.title,
                description = item.properties["description"]?.strValue.orEmpty()
            )
        }
    }
}
