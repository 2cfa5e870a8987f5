/*
 * Holds the state of a rental-term widget in which the user picks a number of days. It turns that
 * count into an end-date text, chip selection, validation state and, when the form completes,
 * formatted tariff amounts written back to the form. onBind must run first: it fills the lateinit
 * fields, reads start date and discount from widget data, and subscribes so each change of value
 * updates uiValue and calls refreshUi. loadReferences supplies the chip suggestions and the tariff
 * table. The renderer, the chip listener and the date-picker listener all change the count by
 * writing to value.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.presentation.rent.widget.customrentwidget

import analytics.SafeBoxRentWfAnalyticsPlugin
import chips.ChipItem
import completion.CompleteInfo
import datacast.DataCast
import dates.CalendarDiffUtils
import dates.DatePatterns
import formatting.AmountFormat
import formatting.DateFormatter
import formatting.DateTextFormatter
import observable.DisposableBag
import observable.MutableObservableValue
import observable.ObservableValue
import observable.Subscription
import observable.ValueChangeListener
import properties.PropertiesUtils
import references.ReferenceRegistry
import resources.ResourceManager
import ru.melrano.mobile.core.workflow2.models.data.PropertyValue
import ru.melrano.mobile.core.workflow2.models.data.ReferenceValue
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import ru.melrano.mobile.feature.efs.elrivex.impl.R
import tariff.SafeBoxTariffCalculator
import time.TimeSource
import validation.ValidationCallbacks
import validation.ValidationResult
import validationfactory.BaseValidationCallbackFactories
import validationfactory.ValidationConfig
import valuewidget.LookingWidget
import widget.Presenter
import widgetdata.WidgetDataUtils
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Date
import java.util.TimeZone

class CustomRentPresenter(
    val resourceManager: ResourceManager,
    val timeSource: TimeSource,
    val baseValidationCallbackFactories: BaseValidationCallbackFactories,
    val safeBoxRentWfAnalyticsPlugin: SafeBoxRentWfAnalyticsPlugin
) : Presenter(), LookingWidget {

    lateinit var field: WorkflowField

    /**
     * Text form of value, kept in step by the subscription made in onBind; it starts as the raw
     * field value, which need not be numeric.
     */
    lateinit var uiValue: MutableObservableValue<String>

    /**
     * Null while the count is valid, otherwise the validation message; written only through
     * applyValidation.
     */
    val errorText: ObservableValue<String?> = ObservableValue()

    lateinit var dateText: MutableObservableValue<String>

    /**
     * Stays null until refreshUi first runs, and again whenever no suggestions were loaded.
     */
    val daysChips: ObservableValue<List<ChipItem>?> =
        ObservableValue(null)

    /**
     * Chip suggestions from loadReferences; while null, buildChipItems returns null and no chips
     * are shown.
     */
    private var safeSuggestReferences: List<ReferenceValue>? = null

    private var tariffsReferences: List<ReferenceValue>? = null

    lateinit var startDate: Date

    /**
     * Makes onWidgetShown fire only on the first refreshUi call.
     */
    private var initialized = false

    /**
     * Passed to applyDiscount and reported to analytics; zero when the data has no discount or it
     * is not a number.
     */
    private var discount: BigDecimal = BigDecimal.ZERO

    /**
     * The day count every other field and view is derived from.
     */
    lateinit var value: MutableObservableValue<Int>

    lateinit var validationCallbacks: ValidationCallbacks<BigDecimal>

    override fun onBind(data: WorkflowWidgetData, route: String?) {
        super.onBind(data, route)
        // Uses "startDate" from the widget data in DEFAULT_FORMAT; without it, the current time
        // adjusted to day bounds in the device time zone.
        startDate =
            WidgetDataUtils.getString(data, "startDate")?.let { DateFormatter.parse(it, DatePatterns.DEFAULT_FORMAT) }
                ?: CalendarDiffUtils.adjustToDayBounds(Date(timeSource.getCurrentTime()), false, TimeZone.getDefault())
        discount = WidgetDataUtils.getString(data, "discount")?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        field = DataCast.getField(data) as WorkflowField
        // A missing or non-numeric field value starts the count at 0.
        value = MutableObservableValue(field.value.toIntOrNull() ?: 0)
        uiValue = MutableObservableValue(field.value)
        dateText = MutableObservableValue(buildDateText())
        validationCallbacks =
            baseValidationCallbackFactories.forAmount().create(ValidationConfig.Validators(field.validators))
        // Validates the starting count so the complete flag and error text are right before any
        // edit.
        applyValidation(validationCallbacks.complete(BigDecimal.valueOf(value.get().toLong())))
        disposables.add(value.subscribe { _, newValue ->
            uiValue.set(newValue.toString())
        })
        disposables.add(value.subscribeToChanges { _, _ ->
            refreshUi()
        })
    }

    /**
     * Clearing drops both subscriptions from onBind, so later writes to value no longer refresh
     * this presenter.
     */
    override fun onUnbind() {
        disposables.clear()
        super.onUnbind()
    }

    fun loadReferences(newReferences: ReferenceRegistry) {
        this.safeSuggestReferences = newReferences.getReferenceByKey("safeSuggestRef")?.references
        this.tariffsReferences = newReferences.getReferenceByKey("tariffsReferences")?.references
    }

    override fun currentValue(): String {
        return value.get().toString()
    }

    /**
     * Null or non-numeric input becomes 0, which then flows through the value subscriptions.
     */
    override fun restoreValue(newValue: String?) {
        value.set(newValue?.toIntOrNull() ?: 0)
    }

    /**
     * The form listener is wrapped so it only hears counts that pass validation.
     */
    override fun subscribeToValueChanges(onValueChanged: ValueChangeListener<String>): Subscription {
        return value.subscribeToAllChanges(DaysValueListener(this, onValueChanged))
    }

    /**
     * Canceled completion does nothing; otherwise the count is validated again, and only a valid
     * count on an active widget produces sums, form values and the analytics event.
     */
    override fun onFormComplete(onCompleteInfo: CompleteInfo) {
        if (!onCompleteInfo.isCanceled) {
            val newDaysCount = value.get()
            val validationResult =
                validationCallbacks.complete(BigDecimal.valueOf(newDaysCount.toLong()))
            applyValidation(validationResult)
            if (validationResult.isValid && isActive()) {
                // A missing total or discounted total falls back to zero rather than leaving the
                // form value empty.
                val totalSum = SafeBoxTariffCalculator.calculateTotalSum(
                    newDaysCount,
                    tariffsReferences
                ) ?: BigDecimal.ZERO

                val totalSumWithDiscount =
                    SafeBoxTariffCalculator.applyDiscount(totalSum, discount) ?: BigDecimal.ZERO

                val tariff = SafeBoxTariffCalculator.findTariff(newDaysCount, tariffsReferences)
                // The per-day rate is the "amount" property of the matched tariff, or zero when no
                // tariff or property is found.
                val tariffPerDay = tariff?.properties
                    ?.let { PropertiesUtils.getStringProperty("amount", it) }
                    ?.let { BigDecimal(it) } ?: BigDecimal.ZERO

                // One set of options for all four amounts: currency and kopecks shown, no plus
                // sign.
                val params = AmountFormat.Options.builder().apply {
                    showPlusSign = false
                    showCurrency = true
                    showKopecks = true
                }.build()
                val totalSumWithDiscountStr = AmountFormat.format(totalSumWithDiscount, params)
                val totalSumStr = AmountFormat.format(totalSum, params)
                val tariffPerDayStr = AmountFormat.format(tariffPerDay, params)
                val discountStr = AmountFormat.format(discount, params)
                // The day count goes under the field's own id; the sums go under fixed keys.
                putValue(field.id, newDaysCount.toString())
                putValue("totalSumWithDiscount", totalSumWithDiscountStr)
                putValue("totalSum", totalSumStr)
                putValue("tarifPerDay", tariffPerDayStr)
                safeBoxRentWfAnalyticsPlugin.onRentTermSelected(
                    newDaysCount.toString(),
                    tariffPerDayStr,
                    totalSumWithDiscountStr,
                    discountStr
                )
            }
        }
    }

    /**
     * Keeps errorText and the complete flag consistent: a failure sets both the message and
     * incomplete, a success clears the message and marks complete.
     */
    fun applyValidation(validationResult: ValidationResult) {
        if (!validationResult.isValid) {
            errorText.set(validationResult.errorMessage)
            setComplete(false)
        } else {
            errorText.set(null)
            setComplete(true)
        }
    }

    /**
     * Runs after every change of value: validation first, then the end-date text and chip
     * selection are rebuilt from the new count.
     */
    fun refreshUi() {
        applyValidation(validationCallbacks.complete(BigDecimal.valueOf(value.get().toLong())))
        dateText.set(buildDateText())
        daysChips.set(buildChipItems())
        if (!initialized) {
            initialized = true
            safeBoxRentWfAnalyticsPlugin.onWidgetShown()
        }
    }

    fun buildDateText(): String {
        val endDate = computeEndDate()
        // The end date is formatted as day, month name and year, then placed into the string
        // resource.
        val date = DateTextFormatter.format(endDate, "d MMMM yyyy")
        return resourceManager.getString(R.string.sbrf_sb_term_range_date, date)
    }

    fun computeEndDate(): Date {
        // Offsets by value - 1 so the start day counts as the first day; EndDatePickerListener
        // reverses this with daysBetween + 1.
        return CalendarDiffUtils.extend(startDate, value.get() - 1)
    }

    /**
     * Builds one chip per suggestion, each with its own ChipSelectionListener; a chip is selected
     * when its value equals the current count.
     */
    fun buildChipItems(): ArrayList<ChipItem>? {
        val chipItems = safeSuggestReferences ?: return null
        val items = ArrayList<ChipItem>(chipItems.size)
        for (i in chipItems) {
            items.add(
                ChipItem(
                    i.title,
                    i.properties?.get("contentDescription")?.strValue,
                    ChipSelectionListener(this, i),
                    i.value.toInt() == value.get(),
                    0,
                    496
                )
            )
        }
        return items
    }

    /**
     * Holds the subscriptions made in onBind until onUnbind clears them.
     */
    val disposables = DisposableBag()
}
