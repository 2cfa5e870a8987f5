/*
 * Turns a reference list into carousel card models. setData records which reference the widget
 * points at. loadCards later looks that reference up in a registry, rebuilds cards from its items,
 * and hides the widget when the reference is absent. Because loadCards reads referenceId, setData
 * must run before it. A card gets a spoken amount only for ruble titles, and that amount is
 * described through the money accessibility helper.
 */
package app.cards.carousel

import accessibility.MoneyAccessibilityHelper
import cardsbase.CardsPresenterBase
import references.ReferenceRegistry
import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency
import ru.melrano.mobile.core.workflow2.models.data.PropertyValue
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import workflowfields.findField

/***
 * Презентер карусели карточек.
 */
internal class CardsCarouselPresenter(
    val moneyAccessibilityHelper: MoneyAccessibilityHelper
) : CardsPresenterBase() {

    val defaultTitle = ""

    var referenceId: String? = null
        private set

    override fun setData(
        data: WorkflowWidgetData,
        fieldValueFormatted: String?
    ) {
        super.setData(data, fieldValueFormatted)

        // If the data has no such field, referenceId keeps its earlier value.
        data.findField<WorkflowField>()?.let { referenceId = it.referenceId }
    }

    val cards = ArrayList<SempTextCardsCarouselItemModel>()

    fun loadCards(newReferences: ReferenceRegistry) {
        // The list is cleared first, so a reload never keeps cards from a previous registry, even
        // when the reference then turns out to be missing.
        cards.clear()

        newReferences.getReferenceByKey(referenceId)?.let { reference ->
            reference.references.forEach { referenceItem ->
                referenceItem.title.let { title ->
                    val description = referenceItem.getProperty("description")?.strValue ?: ""
                    // Сумма озвучивается только для заголовков без букв, содержащих знак рубля
                    val amount =
                        referenceItem.title.let { itemTitle ->
                            if (itemTitle.any { it.isLetter() }) null
                            else if (itemTitle.contains(MoneyCurrency.RUB.symbol)) itemTitle.toCharArray().filter(Char::isDigit).joinToString("").toBigDecimalOrNull()
                            else null
                        }
                            ?.let {
                                // Example: a title like 1 500 followed by the ruble symbol has no
                                // letters, so its digits give 1500, which is described as a RUB
                                // amount. A title made of the symbol alone yields no digits, so it
                                // gets no amount.
                                moneyAccessibilityHelper.describeAmount(it, MoneyCurrency.RUB)
                            }

                    // The description is empty when the item has no "description" property.
                    cards.add(SempTextCardsCarouselItemModel(title, description, amount))
                }
            }
        }
        ?: hide()
    }
}
