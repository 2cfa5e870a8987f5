/*
 * Shows a rental price and a minimum-sum hint on a tariff widget, recomputed from the days
 * widget's value and the tariffsReferences group. bindWidgets stores both widgets, listens for day
 * changes and computes once straight away. handleReferences replaces the stored tariffs and
 * computes again, so it needs bindWidgets to have run first.
 */
package app.callbacks2

import binder.WidgetBinder
import description.DescriptionWidget
import formatting.formatMoney
import lookup.LookUpWidgetContract
import resources.ResourceManager
import ru.melrano.mobile.core.models.data.base.money.Currency
import ru.melrano.mobile.core.models.data.base.money.Money
import ru.melrano.mobile.core.workflow2.models.data.ReferenceGroup
import ru.melrano.mobile.core.workflow2.models.data.ReferenceValue
import observable.DisposableBag
import tariff.DescriptionHost
import tariffs.findMinSum
import tariffs.findTariff
import texts.joinTexts
import java.math.BigDecimal

class TariffSelectStrategy<Looking : LookUpWidgetContract, Lookup>(
    private val resourceManager: ResourceManager
) : WidgetBinder<Looking, Lookup>(
    listOf(LookUpWidgetContract::class),
    listOf(DescriptionHost::class, DescriptionWidget::class)
) where Lookup : DescriptionHost, Lookup : DescriptionWidget {

    private lateinit var daysWidget: Looking
    private lateinit var tariffWidget: Lookup
    private var tariffReferences: List<ReferenceValue>? = null

    private val subscriptions = DisposableBag()

    override fun bindWidgets(lookingWidget: Looking, lookUpWidget: Lookup) {
        this.daysWidget = lookingWidget
        this.tariffWidget = lookUpWidget

        lookingWidget.addChangeListener { value ->
            updateTariffWidgets(daysWidget.currentValue())
        }.also(subscriptions::add)
        updateTariffWidgets(this.daysWidget.currentValue())
    }

    override fun clearSubscriptions() {
        subscriptions.clear()
    }

    override fun handleReferences(reference: Map<String, ReferenceGroup>) {
        tariffReferences = reference["tariffsReferences"]?.references
        updateTariffWidgets(daysWidget.currentValue())
    }

    fun updateTariffWidgets(days: String?) {
        // Null or non-numeric days become 0.
        val daysInt = days?.toIntOrNull() ?: 0

        val tariffReference = findTariff(daysInt, tariffReferences)
        // The amount string goes through String.toBigDecimal, which throws on a non-numeric value
        // rather than returning null.
        val tariff: BigDecimal? = tariffReference?.properties?.get("amount")?.value?.toBigDecimal()
        val tariffString: String = when (tariff) {
            null -> ""
            else -> formatMoney(Money(tariff, Currency.RUB)) ?: ""
        }

        // Starts empty on every call, so setDescription clears an old hint once the rent reaches
        // the limit.
        var description: String = ""
        val priceLimit = findMinSum(daysInt, tariffReferences)

        if (priceLimit != null) {
            // A missing tariff counts as zero, so any positive limit then shows the hint. For
            // example, a tariff of 100 for 5 days gives 500: the hint shows against a limit of
            // 1000 but not against 500, since the comparison uses compareTo and is strictly less.
            val renting = (tariff ?: BigDecimal.ZERO) * BigDecimal.valueOf(daysInt.toLong())
            // аренда дешевле минимальной суммы тарифа — показываем подсказку
            if (renting < priceLimit) {
                tariffReference
                    ?.properties
                    ?.get("descriptionMinSumm")?.value
                    ?.also { description = it }
                description = joinTexts(
                    description,
                    resourceManager.getQuantityString(R.plurals.safebox_price_days, daysInt, daysInt)
                )
            }
        }

        // Both setters run on every call, even with empty strings, and overwrite earlier values.
        tariffWidget.setAmount(tariffString)
        tariffWidget.setDescription(description)
    }
}
