/*
 * Builds display text from a template string by putting a ruble amount in place of the "{cost}"
 * placeholder. The amount goes into the visible text and also into the description text built from
 * the helper's money description.
 */
package app.loader

import accessibility.AccessibilityHelper
import formatters.MoneyFormatter
import java.math.BigDecimal
import products.TargetProductConverter
import resources.ResourceManager
import ru.sber.nova.composecore.utils.segment.Text
import ru.sber.nova.composecore.utils.segment.textOf
import ru.melrano.mobile.core.models.data.base.money.Currency
import ru.melrano.mobile.core.models.data.base.money.Money

class CostTextFormatter(
  val targetProductConverter: TargetProductConverter,
  val accessibilityHelper: AccessibilityHelper,
  val resourceManager: ResourceManager
) {

  fun formatCost(
    text: String,
    swappedCost: BigDecimal
  ): Text.TextString = when (text.contains("{cost}")) {
    true -> {
      // The currency is always RUB, whatever the amount. For "Pay {cost}", the first argument gets
      // the formatted money and the second gets getMoneyDescription's wording for the same value.
      val currency = Currency.RUB
      Text.SimpleText(
        text.replace(
          "{cost}",
          MoneyFormatter.format(Money(swappedCost, currency))
        ),
        textOf(
          text
            .replace(
              "{cost}",
              accessibilityHelper.getMoneyDescription(
                swappedCost,
                currency,
                true,
                true
              )
            )
        )
      )
    }

    else -> textOf(text)
  }
}
