package efs.nornelix.fields

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.selfemployed2.SempReceiptView
import app.ui.format.DateFormatter
import coreapi.CoreApi
import featuretoggle.SempLkFeatureToggle
import model.ReceiptValueItem
import ralmerex.RalmeRex
import receiptinteractor.ReceiptInteractor
import receiptnavigation.ReceiptNavigator
import recyclerbinding.AdapterDelegate
import resources.ResourceManager
import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.presentation.SempCreateReceiptTypeClient
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.EfsSelfEmployedNorneLixTypeClientItemViewModelV2
import viewmodel.BaseViewModel
import widgets.WorkflowWidgets
import java.math.BigDecimal
import lookup.ColorMath
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.presentation.SempNorneLixType
import snackbar.SnackbarMessage

/**
 * The view model of the receipt (NorneLix) form: the rows of the form ([items]), the state of its
 * send button, progress and content, the receipt's running total, and the events the form's
 * screen reacts to (client type changes, showing/hiding the optional field rows).
 * Made by [nornelix.di.NorneLixStateFactory] with the feature's dependencies.
 */
class NorneLixViewModel(
    val coreApi: CoreApi,
    val interactor: ReceiptInteractor,
    val dateFormatter: DateFormatter,
    val resourceManager: ResourceManager,
    val widgetsFactories: RalmeRex,
    val widgets: WorkflowWidgets,
    val actionRouter: SempReceiptView,
    val receiptNavigator: ReceiptNavigator,
    val featureToggle: SempLkFeatureToggle,
) : BaseViewModel() {

    /** The send button's text. */
    @JvmField
    val title = MutableLiveData<String>()

    /** The form is shown (and the send button with it) once its rows are there. */
    @JvmField
    val isContentVisible = MutableLiveData(false)

    @JvmField
    val isProgressVisible = MutableLiveData(false)

    /** True while a request of the form runs; a DelayedAction of mode 0 clears it. */
    @JvmField
    val loading = MutableLiveData(false)

    /** The form's rows, shown through [adapterDelegate]. The screen edits this list in place. */
    @JvmField
    val items = MutableLiveData<MutableList<Any>>(mutableListOf())

    /** Makes and binds the row of each item of [items]; set by the screen that shows the rows. */
    @JvmField
    var adapterDelegate: AdapterDelegate? = null

    /** What the send button does; set by the screen that shows the form. */
    @JvmField
    var onButtonClick: View.OnClickListener? = null

    /** The rows of the form, edited in place by the screen's handlers. */
    val itemsLiveData: MutableLiveData<MutableList<Any>> get() = items

    /** Whether the buyer is an individual ("fiz"). */
    val individualBuyer: LiveData<Boolean> = MutableLiveData(false)

    /** The state of the foreign-organization checkbox. */
    val checkedLiveData = MutableLiveData<Boolean>()

    /** The position at which the secondary fields are hidden or shown. */
    val secondaryPosition = MutableLiveData<Int>()

    val richAlertDescription = MutableLiveData<RichAlertDescription>()

    val receiptTypeChange = MutableLiveData<SempCreateReceiptTypeClient>()

    /** True hides the optional field rows, false shows them again. */
    val receiptFieldsToggle = MutableLiveData<Boolean>()

    /** True hides the secondary field rows, false shows them again. */
    val receiptSecondaryFieldsToggle = MutableLiveData<Boolean>()

    /** The running total of the receipt (count times cost of its goods line). */
    var totalSum: BigDecimal = BigDecimal.ZERO

    /** The rows the screen inserts and removes when the client type changes or a toggle is used. */
    val fieldsData = NorneLixFieldsData()

    /**
     * Where the rows that depend on the client type go: just below the client type row, or
     * [RecyclerView.NO_POSITION] when the form has no such row.
     */
    fun currentPosition(): Int {
        val index = items.value?.indexOfFirst { it is EfsSelfEmployedNorneLixTypeClientItemViewModelV2 } ?: -1
        return if (index < 0) RecyclerView.NO_POSITION else index + 1
    }

    /** The value last entered for each amount or count item of the form. */
    val itemValues = LinkedHashMap<ReceiptValueItem, Long>()

    /** The errors of the form's fields, by field name; an empty map means the form is valid. */
    val fieldErrors = LinkedHashMap<String, String>()

    /** Keeps the value entered for [item] (amount or count). */
    fun onItemValueChanged(item: ReceiptValueItem, value: Long) {
        itemValues[item] = value
    }

    /** Whether some field of the form holds an error. */
    fun hasError(): Boolean = fieldErrors.isNotEmpty()

    /** The client type last picked in the client type sheet, which the sheet marks. */
    val selectedTypeClient = MutableLiveData<SempCreateReceiptTypeClient>()

    /** Finds the form's fields in the form that [interactor] loads. */
    private val findField = ColorMath()

    /** True takes the caret out of the INN field after its text changed. */
    val removeCursorLiveData = MutableLiveData<Boolean>()

    val errorPaymentDateDialogEvent = MutableLiveData<Unit>()

    val textSnackBar = MutableLiveData<SnackbarMessage>()

    /**
     * Builds the form's rows from the form of [receiptType]: the INN, the payment date and the
     * goods section's header, in [items] (kept in place, as the screen's list shows that list);
     * then shows the form and its send button.
     */
    fun loadInitialData(receiptType: SempNorneLixType) {
        val norneLix = interactor.loadReceiptMulti(receiptType)
        val fieldsData = ReceiptState().apply {
            selected = ArrayList<Any>(); filtered = ArrayList<Any>(); drafts = ArrayList<Any>()
            pending = ArrayList<Any>(); items = ArrayList<Any>()
        }
        addInnField(fieldsData, resourceManager, removeCursorLiveData, norneLix, findField)
        addPaymentDateField(null, errorPaymentDateDialogEvent, textSnackBar, dateFormatter, resourceManager, fieldsData, norneLix, findField, featureToggle)
        addGoodsSection(fieldsData, norneLix, findField, featureToggle)
        items.value!!.run {
            clear()
            addAll(fieldsData.filtered)
            addAll(fieldsData.items)
        }
        items.value = items.value
        title.value = findField.findMessage(norneLix, "createTitle")?.title
        isContentVisible.value = true
    }
}
