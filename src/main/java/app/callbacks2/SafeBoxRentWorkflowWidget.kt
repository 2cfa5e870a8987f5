/*
 * Shows a hint banner when the chosen number of days could be raised without raising the tariff
 * cost. Every days value, whether taken at bind, on a field change through ValueChangeListener
 * kind 0 or after new references, goes through updateBanner, which probes TariffCalculator one day
 * at a time, stores the suggested total in days and then fills or hides the banner. A banner event
 * goes back through FieldUpdateListener kind 0, which writes days into the days field. bind sets
 * both lateinit widgets and must run before applyReferences.
 */
package app.callbacks2

import app.ui.callbacks.ViewCallbacks
import banner.LookingWidgetBase
import binder.WidgetBinder
import observable.DisposableBag
import params.WidgetParams
import resources.ResourceManager
import ru.melrano.mobile.core.workflow2.models.data.ReferenceGroup
import ru.melrano.mobile.core.workflow2.models.data.ReferenceValue
import screen.ScreenViewModel
import strings.formatArgs
import tariffs.TariffCalculator
import titled.TitledWidget
import visibility.HideableWidget
import widgets.LookingWidget
import java.math.BigDecimal

/**
 * Подсказка стоимости аренды
 */
class SafeBoxRentWorkflowWidget<LookingWidgetType : LookingWidget, LookupWidgetType>(
    private val resourceManager: ResourceManager,
    private val safeBoxRentWfAnalyticsPlugin: ViewCallbacks  ) :
    WidgetBinder<LookingWidgetType, LookupWidgetType>(
        listOf(LookingWidget::class),
        listOf(
            LookingWidgetBase::class, TitledWidget::class, LookingWidget::class, HideableWidget::class
        )
    )
        where LookupWidgetType : LookingWidgetBase, LookupWidgetType : TitledWidget,
              LookupWidgetType : LookingWidget, LookupWidgetType : HideableWidget {

    lateinit var daysWidget: LookingWidgetType
    lateinit var bannerWidget: LookupWidgetType

    /**
     * Both formats come from widget properties; blank values become null, and a null format leaves
     * the banner title or text null.
     */
    private var hintFormat: String? = null
    private var descriptionFormat: String? = null

    private var references: List<ReferenceValue>? = null

    private val disposables = DisposableBag()

    /**
     * Entered days plus the extra days that cost nothing more; FieldUpdateListener reads it on a
     * banner event.
     */
    var days = 0

    private var suppressBanner = false       // Выставляется на время скрытия баннера

    override fun bind(lookingWidget: LookingWidgetType, lookUpWidget: LookupWidgetType) {
        this.daysWidget = lookingWidget
        this.bannerWidget = lookUpWidget

        hintFormat = WidgetParams.getString(properties, HINT_FORMAT_KEY)
            .nullIfBlank()
        descriptionFormat =
            WidgetParams.getString(properties, DESC_FORMAT_KEY)
                .nullIfBlank()

        // The banner starts hidden, so it shows only once updateBanner finds free days.
        hideBanner()

        disposables.add(this.daysWidget.observeValue(ValueChangeListener(this, 0)))
        disposables.add(bannerWidget.observeEvent(FieldUpdateListener(this, 0)))
        disposables.add(bannerWidget.addListener(ScreenViewModel(this, 1)))
        updateBanner(this.daysWidget.currentValue)
    }

    override fun clearSubscriptions() {
        disposables.clear()
    }

    override fun applyReferences(reference: Map<String, ReferenceGroup>) {
        references = reference[REFERENCES]?.getReferences()
        updateBanner(daysWidget.currentValue)
    }

    private fun String?.nullIfBlank(): String? = if (this.isNullOrBlank()) null else this

    fun hideBanner() {
        suppressBanner = true
        bannerWidget.hide()
        suppressBanner = false
    }

    fun updateBanner(valueString: String?) {
        // Null or non-numeric text counts as zero days.
        val value = valueString?.toIntOrNull() ?: 0
        val moreDaysWillCostSomethingExtra = TariffCalculator.getCost(value, references)

        var emptyDaysCount = NUMBER_0

        // Считаем, сколько дней можно добавить без роста стоимости
        if (moreDaysWillCostSomethingExtra != null) {
            var nextCost: BigDecimal? = moreDaysWillCostSomethingExtra
            // Walks forward while the cost for value plus n is no higher than the cost for value.
            // It stops at the first higher cost or at a null cost. Example: costs are 100 for 3, 4
            // and 5 days and 120 for 6, and value is 3; the count reaches 3 when the 6-day cost is
            // checked, and the loop exits.
            while (nextCost != null && nextCost <= moreDaysWillCostSomethingExtra) {
                emptyDaysCount++
                nextCost = TariffCalculator.getCost(value + emptyDaysCount, references)
            }
        }

        // The loop counts one step past the last day at the same cost, so one is taken off: in the
        // example 3 becomes 2 free days and days becomes 5. A null starting cost leaves the count
        // at 0, which turns into -1 here, hence the clamp to zero.
        emptyDaysCount--

        emptyDaysCount = emptyDaysCount.coerceAtLeast(NUMBER_0)
        days = value + emptyDaysCount

        if (emptyDaysCount > 0) {
            // The title uses the plural text for the free days (2 in the example) and the
            // description the plural for the total (5) plus the entered count (3).
            val hintMessage =
                resourceManager.getQuantityString(2131886295, emptyDaysCount, emptyDaysCount)
            val descriptionMessage =
                resourceManager.getQuantityString(2131886295, days, days)
            bannerWidget.setTitle(hintFormat?.formatArgs(hintMessage))
            bannerWidget.setText(descriptionFormat?.formatArgs(descriptionMessage, value.toString()))

            // The banner is shown only when there is at least one free day; otherwise it is hidden
            // through hideBanner.
            bannerWidget.show()
        } else {
            hideBanner()
        }
    }

    companion object {
        private const val NUMBER_0 = 0

        private const val REFERENCES = "tariffsReferences"

        private const val HINT_FORMAT_KEY = "hintBannerWidgetTextFormat"
        private const val DESC_FORMAT_KEY = "hintBannerWidgetDescriptionFormat"
    }
}
