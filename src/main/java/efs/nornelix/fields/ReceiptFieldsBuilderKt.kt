/*
 * Builds receipt form rows from a ReceiptMulti and appends them to the shared ReceiptState. Each
 * function except addGoodsLimitField first asks the ColorMath lookup for one field and adds
 * nothing when it returns null. Found fields are wrapped in view models and put in different
 * lists: notice, goods limit, payment date and goods header go to items, the principal input to
 * selected and filtered and summary, and the category to drafts. The order in which callers invoke
 * the items-building functions sets the order of those rows.
 */
package efs.nornelix.fields

import lookup.ColorMath
import resources.ResourceManager
import suggestions.SuggestionBuilder
import suggestions.SuggestionItem
import featuretoggle.SempLkFeatureToggle
import icon.IconRes
import notice.NoticeItem
import events.CloseClickListener
import snackbar.SnackbarMessage
import app.selfemployed2.SempReceiptView
import app.ui.format.DateFormatter
import androidx.lifecycle.MutableLiveData
import features.FeatureEnabled
import java.util.Calendar
import ru.sber.nova.core.utils.accessibility.AccessibilityCharSequence
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.domain.nornelix.EfsSelfEmployedNorneLixMessages
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.BuyerInfo
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.DateInfo
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.GoodsLimitViewModel
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.HeaderViewModel
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.NorneLixInputViewModel
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.ReceiptDateFormatter
import ru.melrano.mobile.start.MelranoApplication
import model.ReceiptMulti

fun addNoticeItem(fieldsData: ReceiptState, listener: CloseClickListener, norneLix: ReceiptMulti, findField: ColorMath) {
    findField.findNoticeField(norneLix)?.let {
        // The notice goes through pending before it reaches items.
        fieldsData.pending.add(NoticeItem(
            text = it.text,
            icon = IconRes(2131233791),
            closeClickEvent = listener))
        // Appends all of pending, not only the new notice, so items also receives whatever pending
        // held before this call.
        fieldsData.items.addAll(fieldsData.pending)
    }
}

fun addGoodsLimitField(
    fieldsData: ReceiptState,
    resourceManager: ResourceManager,
    cardsLiveData: MutableLiveData<String>,
    showTextSnackBarLiveData: MutableLiveData<SnackbarMessage>,
    editClickListener: (Int?, Int?) -> Unit,
    removeClickListener: (Int?) -> Unit,
    findField: ColorMath,
    norneLix: ReceiptMulti
) {
    // Added even when no field is found; each error text is the title of the message with that
    // key, or null if the message is absent.
    fieldsData.items.add(
        GoodsLimitViewModel(
            resourceManager = resourceManager,
            cardsLiveData = cardsLiveData,
            showTextSnackBarLiveData = showTextSnackBarLiveData,
            editClickListener = editClickListener,
            removeClickListener = removeClickListener,
            errorLimitMessage = findField.findMessage(norneLix, "goodsLimitExceeded")?.title,
            errorMessagePositionsCount = findField.findMessage(norneLix, "maxItemsReached")?.title
        )
    )
}

fun addInnField(fieldsData: ReceiptState,
                resourceManager: ResourceManager,
                _removeCursorLiveData: MutableLiveData<Boolean>,
                norneLix: ReceiptMulti,
                findField: ColorMath) {
    // The input is seeded with the field's defaultValue, hint and validators.
    findField.findPrincipalField(norneLix)?.let { principalField ->
        NorneLixInputViewModel(principalField.defaultValue,
            principalField.hint, principalField.validators, resourceManager, _removeCursorLiveData).also {
            fieldsData.selected.add(it)
            // Copies the whole selected list into filtered, so earlier entries of selected are
            // added again as well.
            fieldsData.filtered.addAll(fieldsData.selected)
            // The same input object also becomes the summary.
            fieldsData.summary = it
        }
    }
}

internal fun addPaymentDateField(messages: EfsSelfEmployedNorneLixMessages?,
                        errorPaymentDateDialogEvent: MutableLiveData<Unit>,
                        snackShowEvent: MutableLiveData<SnackbarMessage>,
                        calendarUtils: DateFormatter,
                        resourceManager: ResourceManager,
                        fieldsData: ReceiptState,
                        norneLix: ReceiptMulti,
                        findField: ColorMath,
                        featureToggle: SempLkFeatureToggle
) {
    findField.findPaymentDate(norneLix)?.let { paymentDate ->
        val date = if (paymentDate.defaultValue.isNotEmpty()) {
            calendarUtils.parseIsoDate(paymentDate.defaultValue)
        } else {
            Calendar.getInstance().time
        }
        fieldsData.items.add(
            DateInfo(
                context = MelranoApplication.instance,
                hint = paymentDate.hint,
                dateFormatter = ReceiptDateFormatter(),
                featureToggle = object : FeatureEnabled { override val isEnabled get() = featureToggle.isEnabled() },
                minDate = null,
                maxDate = null,
                minDateError = null,
                maxDateError = null,
                messages = messages,
            ).apply {
                // If parsing yielded null, the !! throws here and no row is added.
                newCalendar.time = date!!
                // The visible text is the day and month of that date, while newCalendar keeps the
                // full date.
                dateLiveData.value = dateFormatter.formatDayMonth(date)
            }
        )
    }
}

fun addCategoryField(fieldsData: ReceiptState,
                     resourceManager: ResourceManager,
                     norneLix: ReceiptMulti,
                     findField: ColorMath,
                     analyticsPlugin: SempReceiptView
) {
    findField.findGoodsField(norneLix)?.let { goodsField ->
        val options = goodsField.options
        val values = options?.values
        val hints = options?.hints
        // Preselects a value only when exactly one item is selected: one item gives its value,
        // zero or two items or a null list give null.
        val selectedValue = norneLix.selectedItems?.let {
            if (it.size == 1) it.first()?.value else null
        }
        // Each option text serves as the visible text, the accessibility text and the value; with
        // no options the list is empty.
        val categoryOptions = options?.items?.map { item ->
            SuggestionItem(
                SuggestionBuilder().apply {
                    setFullValueToUI(AccessibilityCharSequence(item.value, item.value))
                    setValue(item.value)
                }
            )
        } ?: emptyList()

        fieldsData.drafts.add(
            BuyerInfo(
                hint = goodsField.hint,
                value = selectedValue,
                resourceManager = resourceManager,
                suggestions = categoryOptions,
                validators = goodsField.validators,
                replacements = null,
                semp = analyticsPlugin,
            )
        )
    }
}

fun addGoodsSection(fieldsData: ReceiptState, norneLix: ReceiptMulti, findField: ColorMath, featureToggle: SempLkFeatureToggle) {
    // A header row is added only when the lookup finds a goods section.
    findField.goodsSection(norneLix)?.let { goodsSection ->
        fieldsData.items.add(
            HeaderViewModel(
                header = goodsSection.header,
                featureToggle = featureToggle
            )
        )
    }
}
