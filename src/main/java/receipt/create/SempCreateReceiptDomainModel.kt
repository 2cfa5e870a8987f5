/*
 * Groups, as immutable data classes nested in one outer model, the values and texts a
 * receipt-creation screen uses: client types, INN with tips, payment date, product name,
 * organization, cost and count fields, added products, loader, buttons, snackbar texts and
 * optional analytics events. None of the types has behaviour beyond the equals, hashCode, copy and
 * componentN functions Kotlin generates.
 */
package receipt.create

import validation.ValidatorType

/**
 * Products is a read-only List, while eventsForAnalytic is a nullable ArrayList, so callers must
 * handle the case where no event list exists at all.
 */
data class SempCreateReceiptDomainModel(
    val process: String,
    val titleHeader: String,
    val clientTypes: ClientTypes,
    val inn: Inn,
    val paymentDate: PaymentDate,
    val productName: ProductName,
    val organizationName: OrganizationName,
    val cost: Cost,
    val count: Count,
    val productsTitle: String,
    val products: List<Product>,
    val reachingMaxValueValidatorType: List<ValidatorType>,
    val loader: Loader,
    val buttons: Buttons,
    val snackBarData: SnackBarData,
    val eventsForAnalytic: ArrayList<EventForAnalytic>?
) {
    data class ClientTypes(
        val title: String,
        val defaultClientType: ClientType,
        val clientTypeList: List<ClientType>
    ) {
        /**
         * Sealed, so a when over ClientType can cover the three subclasses without an else branch;
         * each subclass passes its id and title up to the base constructor, and callers only have
         * to supply the title.
         */
        sealed class ClientType(
            open val id: String,
            open val title: String
        ) {
            data class PrivateClient(override val id: String = "fiz", override val title: String) : ClientType(id, title)
            data class LegalClient(override val id: String = "jur", override val title: String) : ClientType(id, title)
            /**
             * Has the same default id as LegalClient, so code telling the two apart must check the
             * subclass, not the id; generated equals also compares the class.
             */
            data class ForeignOrganization(override val id: String = "jur", override val title: String) : ClientType(id, title)
        }
    }

    data class Inn(
        val title: String,
        val value: String,
        val defaultValue: String = "",
        val listValidatorType: ArrayList<Any>,
        val tips: List<Tip>,
        val innFieldTitle: String,
        val tipListTitle: String
    ) {
        /**
         * Each tip pairs an INN with an organization name and a separate talkback text for screen
         * readers.
         */
        data class Tip(
            val title: String,
            val inn: String,
            val talkback: String,
            val organizationName: String
        )
    }

    data class PaymentDate(
        val title: String,
        val date: DateItem,
        val startCalendarTime: Long,
        val endCalendarTime: Long
    ) {
        /**
         * Holds a Long time next to its display text, so a copy that changes one must change the
         * other to keep them matching.
         */
        data class DateItem(
                val time: Long,
                val text: String
        )
    }

    data class ProductName(
        val title: String,
        val value: String,
        val defaultValue: String = "",
        val replacements: ArrayList<Any>?,
        val suggests: ArrayList<Any>?,
        val listValidatorType: ArrayList<Any>)

    data class OrganizationName(
        val title: String,
        val value: String,
        val defaultValue: String = "",
        val replacements: ArrayList<Any>?,
        val suggests: ArrayList<Any>?,
        val listValidatorType: ArrayList<Any>
    )

    data class Cost(
        val title: String,
        val value: String,
        val defaultValue: String,
        val listValidatorType: ArrayList<Any>
    )

    data class Count(
        val title: String,
        val value: String,
        val defaultValue: String,
        val listValidatorType: ArrayList<Any>
    )

    /**
     * Cost and count are strings, as are their formatted texts, so any arithmetic must parse them
     * first.
     */
    data class Product(
        val name: String,
        val cost: String,
        val count: String,
        val textCost: String,
        val textCountAndCost: String
    )

    data class Loader(
        val urlLoaderAnimation: String,
        val loaderText: String
    )

    data class Buttons(
        val addProductTitle: String,
        val createTitle: String,
        val saveTitle: String,
        val buttonContinue: String
    )

    data class SnackBarData(
        val fill: String,
        val paymentDateRange: String,
        val maxItemsReached: String,
        val maxIncomeReached: String,
        val infoIncorrectInputData: IncorrectInputData?
    ) {
        /**
         * Icon is nullable, so this message may be shown without one.
         */
        data class IncorrectInputData(
            val text: String,
            val icon: String?
        )
    }

    data class EventForAnalytic(
        val id: String,
        val name: String,
        val params: ArrayList<ParamsForAnalytic>?
    ) {
        /**
         * Params is nullable, so an event may have no parameter list, which differs from an empty
         * one.
         */
        data class ParamsForAnalytic(
            val key: String,
            val value: String
        )
    }

    data class Suggest(val id: String, val title: String, val value: String)
}
