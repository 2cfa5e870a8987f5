package receipt.create

import app.coroutines2.SempValidatorType

/**
 * The create-receipt form as the back end describes it: its fields with their rules, the client
 * types, the payment date, the goods already in the receipt, the button texts and the snackbar
 * messages the form shows when a rule is broken.
 */
data class CreateReceiptDomainModel(
    val title: String,
    val clientTypes: ClientTypes,
    val inn: Inn,
    val paymentDate: PaymentDate,
    val productName: Field,
    val organizationName: Field,
    val cost: Field,
    val count: Field,
    val products: List<Product>,
    val reachingMaxValueValidatorType: List<SempValidatorType<String>>,
    val buttons: Buttons,
    val snackBarData: SnackBarData,
    val loader: Loader,
) {

    /** One text field: its title, the value it opens with, and its rules. */
    data class Field(
        val title: String,
        val value: String,
        val defaultValue: String = "",
        val listValidatorType: List<SempValidatorType<String>>,
        val replacements: List<Replacement>? = null,
    ) {
        /** The same rules, as the form validates them. */
        val validatorType: List<SempValidatorType<String>> get() = listValidatorType
    }

    /** A text the field replaces as it is typed (e.g. a Latin "c" by a Cyrillic one). */
    data class Replacement(val from: String, val to: String) {
        fun apply(text: String): String = text.replace(from, to)
    }

    /** The INN field, with its suggestions: organisations the user sent receipts to. */
    data class Inn(
        val title: String,
        val value: String,
        val listValidatorType: List<SempValidatorType<String>>,
        val tips: List<Tip>,
    ) {
        val validatorType: List<SempValidatorType<String>> get() = listValidatorType

        data class Tip(val inn: String, val organizationName: String)
    }

    data class ClientTypes(val defaultClientType: ClientType, val clientTypeList: List<ClientType>) {
        /** Who pays: a private person, a legal entity (needs an INN) or a foreign organisation (needs its name). */
        sealed class ClientType(open val id: String, open val title: String) {
            data class PrivateClient(override val id: String, override val title: String) : ClientType(id, title)
            data class LegalClient(override val id: String, override val title: String) : ClientType(id, title)
            data class ForeignOrganization(override val id: String, override val title: String) : ClientType(id, title)
        }
    }

    data class PaymentDate(val title: String, val date: DateItem) {
        data class DateItem(val time: Long, val text: String)
    }

    data class Product(val name: String, val cost: String, val count: String)

    data class Buttons(val createTitle: String, val totalLabel: String)

    /** The animation and text the screen shows while a receipt is registered. */
    data class Loader(val urlLoaderAnimation: String, val loaderText: String)

    data class SnackBarData(
        val amountMessage: String,
        val formMessage: String,
        val dateMessage: String,
        val infoIncorrectInputData: IncorrectInputData?,
    ) {
        data class IncorrectInputData(val text: String?, val icon: String?)
    }
}
