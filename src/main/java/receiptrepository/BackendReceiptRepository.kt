/*
 * Builds the receipt screens' data from back-end records. The profile record's status gives the
 * employment info, and one form record supplies every label, message and limit of the
 * create-receipt model. The three fetch methods differ only in the payment date and the products
 * they hand to the private form builder. Each call reads the form record again, so nothing is kept
 * between calls.
 */
package receiptrepository

import app.coroutines2.SempValidatorType
import employmentdata.EmploymentInfo
import receipt.create.CreateReceiptDomainModel
import receipt.create.CreateReceiptDomainModel.ClientTypes.ClientType
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomeReceiptListDomainModel
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Reads the receipt screens' data from the back end: the profile and the create-receipt form. */
class BackendReceiptRepository : ReceiptRepository {

    /**
     * Only the first profile record's status is read. With no record or no status, both flags are
     * false, and since the two strings differ the flags are never both true.
     */
    override suspend fun load(): EmploymentInfo {
        val status = BankBackend.records("sempProfile").firstOrNull()?.get("status")
        return EmploymentInfo(isSelfEmployed = status == "ASSIGNED", inRegistrationProcess = status == "IN_PROGRESS")
    }

    /**
     * A new receipt is dated now and carries no products, so the screen shows its editable product
     * fields.
     */
    override suspend fun fetchReceiptList(): CreateReceiptDomainModel = form(Date(), emptyList())

    /**
     * Only dates is read, parsed as year-month-day. A null or unparsable value falls back to now
     * instead of failing, and filterDate plays no part in the result.
     */
    override suspend fun fetchReceiptDetails(filterDate: String?, dates: String?): CreateReceiptDomainModel =
        form(dates?.let { runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(it) }.getOrNull() } ?: Date(), emptyList())

    /**
     * The receipt becomes one product with a count of "1"; a null receipt gives no products,
     * exactly like a new receipt. toPlainString keeps the amount free of exponent notation, so an
     * amount of 1E+3 becomes "1000".
     */
    override suspend fun fetchReceiptItems(receipt: SempMyIncomeReceiptListDomainModel.Receipt?): CreateReceiptDomainModel =
        form(Date(), listOfNotNull(receipt?.let { CreateReceiptDomainModel.Product(it.title, it.amount.toPlainString(), "1") }))

    /**
     * first() throws when no form record exists, while text() turns any missing key into an empty
     * string.
     */
    private fun form(paymentDate: Date, products: List<CreateReceiptDomainModel.Product>): CreateReceiptDomainModel {
        val record = BankBackend.records("sempReceiptForm").first()
        fun text(key: String) = record[key].orEmpty()
        // The required-validator list is shared by the INN, product name, organization name, cost
        // and count fields, all with the record's requiredMessage.
        val required = listOf<SempValidatorType<String>>(SempValidatorType.Required(text("requiredMessage")))
        // clientTypes is parsed as ';'-separated "id:title" entries, and each entry needs a colon
        // for the destructuring. For example, "jur:Company;p:Person" yields LegalClient("jur",
        // "Company") and PrivateClient("p", "Person"). Any id other than jur and foreign becomes a
        // private client.
        val clientTypes = text("clientTypes").split(';').map { entry ->
            val (id, title) = entry.split(':', limit = 2)
            when (id) {
                "jur" -> ClientType.LegalClient(id, title)
                "foreign" -> ClientType.ForeignOrganization(id, title)
                else -> ClientType.PrivateClient(id, title)
            }
        }
        // defaultClientType must match one parsed id, or first throws, and maxAmount must be a
        // decimal string for BigDecimal. amountMessage serves both the max-value validator and the
        // snackbar. The date item keeps the millis plus a day-month-year text in the device
        // locale.
        return CreateReceiptDomainModel(
            title = text("title"),
            clientTypes = CreateReceiptDomainModel.ClientTypes(
                defaultClientType = clientTypes.first { it.id == text("defaultClientType") },
                clientTypeList = clientTypes,
            ),
            inn = CreateReceiptDomainModel.Inn(text("innTitle"), "", required, emptyList()),
            paymentDate = CreateReceiptDomainModel.PaymentDate(
                title = text("paymentDateTitle"),
                date = CreateReceiptDomainModel.PaymentDate.DateItem(paymentDate.time, SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(paymentDate)),
            ),
            productName = CreateReceiptDomainModel.Field(text("productNameTitle"), "", listValidatorType = required),
            organizationName = CreateReceiptDomainModel.Field(text("organizationNameTitle"), "", listValidatorType = required),
            cost = CreateReceiptDomainModel.Field(text("costTitle"), "", listValidatorType = required),
            count = CreateReceiptDomainModel.Field(text("countTitle"), "", defaultValue = text("countDefault"), listValidatorType = required),
            products = products,
            reachingMaxValueValidatorType = listOf(SempValidatorType.MaxValue(BigDecimal(text("maxAmount")), text("amountMessage"))),
            buttons = CreateReceiptDomainModel.Buttons(createTitle = text("createTitle"), totalLabel = text("totalLabel")),
            snackBarData = CreateReceiptDomainModel.SnackBarData(
                amountMessage = text("amountMessage"),
                formMessage = text("formMessage"),
                dateMessage = text("dateMessage"),
                infoIncorrectInputData = null,
            ),
            loader = CreateReceiptDomainModel.Loader(text("urlLoaderAnimation"), text("loaderText")),
        )
    }
}
