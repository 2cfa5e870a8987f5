package vehicleprofile

import alerts.AlertFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import listadapter.ActionItem
import listadapter.ListItem
import listadapter.MessageItem
import listitems.ItemEvent
import profileevents.AddDocumentEvent
import profileevents.OpenBillEvent
import profileevents.ReloadPenaltiesEvent
import profileevents.ShowPaidFinesEvent
import profilemodels.DocumentType
import profilemodels.TaskCommand
import profilemodels.TaskContent
import profilemodels.TaskType
import profilestate.DocumentIdentifier
import profilestate.DocumentModel
import profilestate.DocumentsState
import resources.ResourceManager
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.feature.efs.payments.penalty.impl.R
import ru.melrano.mobile.feature.efs.payments.penalty.impl.data.FinesRepository
import ru.melrano.mobile.feature.efs.payments.penalty.impl.models.data.bills.FineBillsResponse
import ru.melrano.mobile.feature.efs.payments.penalty.impl.models.data.main.bills.DocumentRequest
import shimmer.ShimmerItem

/**
 * The vehicle profile: its name, the paid fines button (header), the fines to pay (main list) and
 * the profile's documents with the ones still to add (bottom list), read from the bank's vehicle
 * profiles, their documents and the fines service.
 */
class VehicleProfileViewModel internal constructor(
    private val resources: ResourceManager,
    private val fines: FinesRepository,
) : ViewModel() {

    val headerItems = MutableLiveData<List<ListItem>>()
    val mainItems = MutableLiveData<List<ListItem>>()
    val bottomItems = MutableLiveData<List<ListItem>>()
    val errorDialog = MutableLiveData<AlertDescription>()
    val title = MutableLiveData<String>()
    val collapsedTitle = MutableLiveData<String>()

    /** The fines to pay, once loaded; null before the first load. */
    var documentsState: DocumentsState? = null
        private set

    /** The task last asked about and not yet confirmed or declined. */
    var pendingCommand: TaskCommand? = null
        private set

    private var profile: Map<String, String?>? = null

    private val profileId: String? get() = profile?.get("profileId")

    private fun documentRecords(): List<Map<String, String?>> =
        BankBackend.records("penaltyDocuments").filter { it["profileId"] == profileId }

    private fun documents(): List<DocumentRequest> = documentRecords().map { document ->
        DocumentRequest(document["id"] ?: document["number"].orEmpty(), profileId.orEmpty(), document["docType"].orEmpty(), document["number"].orEmpty())
    }

    /** The header's buttons, or a placeholder until the profile is loaded. */
    fun setUpHeader() {
        headerItems.value = if (profile == null) {
            listOf(ShimmerItem("header", false, true))
        } else {
            listOf(ActionItem("paidFines", resources.getString(R.string.efs_fpp_paid_fines_title), null, ShowPaidFinesEvent(documents())))
        }
    }

    /** The profile's documents and, for each type it lacks, the row that adds one; a placeholder until the profile is loaded. */
    fun setUpBottomItems() {
        val current = profile
        bottomItems.value = if (current == null) {
            listOf(ShimmerItem("documents", false, true))
        } else {
            val documents = documentRecords()
            documents.map { ActionItem(it["number"].orEmpty(), documentTitle(it["docType"].orEmpty(), it["number"].orEmpty()), null, null) } +
                DocumentType.values().filter { type -> documents.none { it["docType"] == type.code } }.map { type ->
                    ActionItem(
                        "add-${type.code}",
                        resources.getString(if (type == DocumentType.DRIVER) R.string.penalty_profile_add_vu else R.string.penalty_profile_add_sts),
                        null,
                        AddDocumentEvent(type, current["profileId"]),
                    )
                }
        }
    }

    /** Starts loading the fines to pay: a placeholder until they come; they are read once the profile is known. */
    fun loadDocuments() {
        documentsState = DocumentsState.Loading
        mainItems.value = listOf(ShimmerItem("fines", false, true))
        if (profile != null) loadPenalties()
    }

    /** Reads the vehicle profile [profileId] and fills the screen; an unknown profile is an error. */
    fun loadProfile(profileId: String) {
        val record = BankBackend.records("vehicleProfiles").find { it["profileId"] == profileId }
        if (record == null) {
            errorDialog.value = AlertFactory.create(R.string.penalty_profile_not_found)
            return
        }
        profile = record
        val name = record["name"].orEmpty()
        title.value = name
        collapsedTitle.value = listOfNotNull(name, record["regNumber"]).joinToString(" ")
        setUpHeader()
        setUpBottomItems()
        loadPenalties()
    }

    /** Reads the unpaid fines of the profile's documents from the fines service. */
    fun loadPenalties() {
        if (profile == null) return
        val body = try {
            fines.getFines(documents())
        } catch (e: IllegalArgumentException) {
            mainItems.value = listOf(ActionItem("error", resources.getString(R.string.efs_fpp_load_error), resources.getString(R.string.efs_fpp_retry), ReloadPenaltiesEvent))
            errorDialog.value = AlertFactory.create(R.string.efs_fpp_load_error)
            return
        }
        val toPay = body.finesInfo.fines.filter { it.actions.isPayEnabled == true }.map { fine ->
            val value = fine.document.let { if (it is FineBillsResponse.Document.Vu) DocumentIdentifier.License(it.value) else DocumentIdentifier.Certificate((it as FineBillsResponse.Document.Sts).value) }
            DocumentModel(fine.billId, fine.violation.description, (fine.paySum ?: fine.sum).value.toPlainString(), value)
        }
        documentsState = DocumentsState.Loaded(toPay)
        mainItems.value = toPay.map { ActionItem(it.id, it.title, resources.getString(R.string.efs_fpp_amount, it.sum), OpenBillEvent(it.id)) }
            .ifEmpty { listOf(MessageItem(resources.getString(R.string.penalty_profile_no_fines), false)) }
    }

    /** The task of [type] on [data] to confirm; [TaskType.PENDING] has none of its own. */
    fun createCommand(type: TaskType, data: String?): TaskCommand? = when (type) {
        TaskType.PENDING -> null
        TaskType.DEREGISTRATION -> TaskCommand(
            type,
            data,
            TaskContent(resources.getString(R.string.penalty_profile_deregistration_description, title.value.orEmpty()), null),
            "deregistration",
        )
    }?.also { pendingCommand = it }

    /** The events the screen leaves to the view model: a retry of the fines. */
    fun handleEvent(event: ItemEvent) {
        if (event is ReloadPenaltiesEvent) loadPenalties()
    }

    private fun documentTitle(type: String, value: String): String =
        resources.getString(if (type == DocumentType.DRIVER.code) R.string.efs_fpp_document_vu else R.string.efs_fpp_document_sts, value)
}
