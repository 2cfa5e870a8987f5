/*
 * Renders the create-receipt form in Compose over the activity-scoped ReceiptDraftViewModel. The
 * screen loads the form once, listens for snackbar events, and draws the form, the failure title
 * or nothing, depending on the state. Field edits go into the view model's input flows and recount
 * the total. The button validates, builds a registration request from those same flows, starts the
 * status workflow activity and finishes this one. The flows are used by position rather than by
 * name: first, second and third hold product, cost and count, comment holds the INN, and amount
 * holds the organization name.
 */
package receiptscreen

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import app.coroutines2.ReceiptDraftViewModel
import app.coroutines2.ReceiptSubmitTimeoutJob
import androidx.compose.runtime.Composer
import fields.FieldValue
import kotlinx.coroutines.flow.MutableStateFlow
import receipt.create.CreateReceiptDomainModel
import receipt.create.CreateReceiptDomainModel.ClientTypes.ClientType
import receipt.state.ReceiptState
import ru.melrano.mobile.feature.efs.selfemployed.impl.core.di.SelfEmployedComponents
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceipt.models.presenation.SempCreateReceiptType
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceiptstatus.models.domain.SempCreateReceiptRequestData
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceiptstatus.presentation.SempCreateReceiptStatusWorkflowActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The create-receipt form, as the compiled create-receipt content renders it: the form of
 * [receiptType] from the back end in [ReceiptDraftViewModel] (the activity's), its fields with
 * their errors, the client type, the total, and the button that hands a valid receipt to the
 * registration screen.
 */
object CreateReceiptScreen {
    /**
     * composer and changed are not read; only onClose and receiptType reach Screen.
     */
    @JvmStatic
    @Composable
    fun render(onClose: () -> Unit, receiptType: SempCreateReceiptType, composer: Composer?, changed: Int) {
        Screen(onClose, receiptType)
    }
}

@Composable
private fun Screen(onClose: () -> Unit, receiptType: SempCreateReceiptType) {
    // The composition must sit directly in a ComponentActivity, since a wrapping context would
    // fail this cast.
    val activity = LocalContext.current as ComponentActivity
    // The activity owns the view model, so the same instance comes back across recompositions and
    // configuration changes, and typed values survive rotation.
    val viewModel = remember(activity) {
        ViewModelProvider(activity, SelfEmployedComponents.createReceiptViewModelFactory())[ReceiptDraftViewModel::class.java]
    }
    LaunchedEffect(viewModel) {
        // Loading is skipped when the state is already Loaded, so re-entering composition does not
        // refetch the form and wipe what was typed.
        if (viewModel.screenState.value !is ReceiptState.Loaded) viewModel.load(receiptType)
    }
    // Holds the last event's message; a new event replaces it, and nothing here clears it.
    val snackBar = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(viewModel) {
        // collect suspends for as long as this composition lives. Both effects restart only if the
        // view model instance changes.
        viewModel.eventFlow.collect { snackBar.value = it.message }
    }
    val state by viewModel.screenState.collectAsState()
    Column {
        Text("‹", modifier = Modifier.clickable(onClick = onClose))
        // A success state draws nothing besides the back arrow and the snackbar text.
        when (val screen = state) {
            is ReceiptState.Loaded -> Form(activity, viewModel, screen.model)
            is ReceiptState.ReceiptFailure -> Text(screen.stubData.title)
            is ReceiptState.ReceiptSuccess -> Unit
        }
        snackBar.value?.let { Text(it) }
    }
}

@Composable
private fun Form(activity: Activity, viewModel: ReceiptDraftViewModel, model: CreateReceiptDomainModel) {
    // clientType can be null before the view model sets one. In that case no option is marked and
    // neither the INN nor the organization field shows.
    val clientType by viewModel.sourceTypeFlow.collectAsState()
    val total by viewModel.totalTextFlow.collectAsState()
    Text(model.title)
    // A click writes the option straight into sourceTypeFlow, which recomposes the form with that
    // type's extra fields.
    model.clientTypes.clientTypeList.forEach { type ->
        Text(
            if (type == clientType) "● ${type.title}" else type.title,
            modifier = Modifier.clickable { viewModel.sourceTypeFlow.value = type },
        )
    }
    // The three product fields are editable only when the form came without products. A form
    // repeating a receipt shows its products read-only, for example "Repair: 1 × 500".
    if (model.products.isEmpty()) {
        Field(model.productName.title, viewModel.firstInputFlow) { viewModel.changed(viewModel.firstInputFlow, it) }
        Field(model.cost.title, viewModel.secondInputFlow) { viewModel.changed(viewModel.secondInputFlow, it) }
        Field(model.count.title, viewModel.thirdInputFlow) { viewModel.changed(viewModel.thirdInputFlow, it) }
    } else {
        model.products.forEach { Text("${it.name}: ${it.count} × ${it.cost}") }
    }
    // The INN is typed into commentInputFlow and appears for legal clients only.
    if (clientType is ClientType.LegalClient) {
        Field(model.inn.title, viewModel.commentInputFlow) { viewModel.changed(viewModel.commentInputFlow, it) }
    }
    if (clientType is ClientType.LegalClient || clientType is ClientType.ForeignOrganization) {
        // Organization name edits go through onTextChanged, not through changed.
        Field(model.organizationName.title, viewModel.amountInputFlow) { viewModel.onTextChanged(it) }
    }
    Text(model.paymentDate.title)
    // The shown date text comes from accountFlow, while register sends the time held in
    // model.paymentDate.
    Text(viewModel.accountFlow.collectAsState().value.text)
    Text(total)
    // register runs only after validateForm returns true; otherwise the click leaves the screen as
    // it is.
    Button(onClick = { if (viewModel.validateForm()) register(activity, viewModel, model) }) {
        Text(model.buttons.createTitle)
    }
}

@Composable
private fun Field(title: String, flow: MutableStateFlow<FieldValue>, onChange: (String) -> Unit) {
    val value by flow.collectAsState()
    Text(title)
    // Typing calls onChange, which must write the flow for the field to show the new text.
    TextField(value = value.text(), onValueChange = onChange)
    (value as? FieldValue.ErrorValue)?.let { Text(it.error) }
}

/** Keeps typed text in its field and recounts the total. */
private fun ReceiptDraftViewModel.changed(flow: MutableStateFlow<FieldValue>, text: String) {
    wasEdited = true
    // Replacing the value with a TextValue also drops any ErrorValue the field held. updateTotal
    // runs afterwards so that it reads the new text.
    flow.value = FieldValue.TextValue(text)
    updateTotal()
}

/**
 * Fetches the form of [type] and fills the fields with what it opens with, through the first
 * commit's load job ([ReceiptSubmitTimeoutJob]).
 */
private suspend fun ReceiptDraftViewModel.load(type: SempCreateReceiptType) {
    // The type is stored before the job runs, so the job sees the type it is loading.
    _createReceiptType = type
    ReceiptSubmitTimeoutJob(this, type).run()
}

/** Hands the valid receipt to the registration screen and closes the form. */
private fun register(activity: Activity, viewModel: ReceiptDraftViewModel, model: CreateReceiptDomainModel) {
    val clientType = viewModel.sourceTypeFlow.value
    // Uses the names of the itemsFlow items, or the typed product name when there are none. For
    // example, two items "A" and "B" give service "A, B" and servicesCount "2".
    val services = viewModel.itemsFlow.value.map { it.name }.ifEmpty { listOf(viewModel.firstInputFlow.value.text()) }
    // linkedMapOf keeps service before amount in the request.
    val positions = linkedMapOf("service" to services.joinToString(", "), "amount" to viewModel.totalAmount)
    // The organization is null only for a private client, which makes fieldClient fall back to the
    // client type's title. Any other type, a null one included, sends the typed organization name.
    val organization = viewModel.amountInputFlow.value.text().takeIf { clientType !is ClientType.PrivateClient }
    // Legal clients also send the INN and the organization name, and foreign organizations send
    // that name as fieldForeignOrg. The payment date is formatted in the US locale whatever the
    // device locale.
    val request = SempCreateReceiptRequestData(
        fieldClient = organization ?: clientType?.title.orEmpty(),
        fieldForeignOrg = viewModel.amountInputFlow.value.text().takeIf { clientType is ClientType.ForeignOrganization },
        fieldINN = viewModel.commentInputFlow.value.text().takeIf { clientType is ClientType.LegalClient },
        servicesCount = services.size.toString(),
        fieldPaymentDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(model.paymentDate.date.time)),
        receiptPositions = positions,
        process = "createReceipt",
        analyticTotalMaxCount = null,
        analyticTotalMaxNameLength = null,
        fieldNameOrganization = viewModel.amountInputFlow.value.text().takeIf { clientType is ClientType.LegalClient },
        isOfflineReceiptEnabled = false,
        urlLottieAnimation = null,
        loaderText = null,
    )
    activity.startActivity(SempCreateReceiptStatusWorkflowActivity.IntentBuilder.createIntent(activity, request))
    // The form is finished right after the status activity starts, so going back from registration
    // does not return to it.
    activity.finish()
}
