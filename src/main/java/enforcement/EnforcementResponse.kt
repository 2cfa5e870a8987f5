/*
 * Models the back end's answer about one enforcement proceeding as nested data classes. The body
 * carries the proceeding's detail and a list of texts. The detail groups general data, banking
 * products, rulings, extra fields, police data, bailiff actions by date, restriction groups and
 * three buttons. Amounts, dates, statuses and currencies are kept as strings. Most fields are
 * nullable. The detail's general part and its product and ruling lists, each action group's and
 * action's lists, and ShowButton's flag are non-null, so code building these objects must supply
 * them.
 */
package enforcement

/** The back end's answer with the details of one enforcement proceeding. */
data class EnforcementResponse(
    val body: Body?,
) {
    /**
     * Either part may be null, so a body can exist without any proceeding detail.
     */
    data class Body(
        val enforcementProceedingDetail: Detail?,
        val textsList: List<Text>?,
    )

    /**
     * With non-null product and ruling lists, the absence of products or rulings is an empty list,
     * while the other parts may be null.
     */
    data class Detail(
        val general: General,
        val bankingProductsList: List<BankingProduct>,
        val rulingList: List<Ruling>,
        val additionalInfo: List<Field>?,
        val police: Police?,
        val bailiffActionsByDate: List<ActionsByDate>?,
        val restrictionsInfo: List<RestrictionsInfo>?,
        val buttonForExtendedInfo: ExtendedInfoButton?,
        val buttonForScanED: ShowButton?,
        val buttonForIdocFssp: ShowButton?,
    )

    data class General(
        val proceedingType: String?,
        val date: String?,
        val number: String?,
        val subjExec: String?,
        val official: String?,
        val currency: String?,
        val amount: String?,
        val claimant: String?,
        val category: String?,
        val debt: String?,
        val repaid: String?,
        val status: String?,
        val epCurrency: String?,
        val epDebtSum: String?,
        val epDebtRestTotal: String?,
        val epRepaid: String?,
        val tax: String?,
        val actualityDate: String?,
    )

    data class BankingProduct(
        val id: String?,
        val type: String?,
        val name: String?,
        val paySystem: String?,
        val description: String?,
        val number: String?,
        val currency: String?,
    )

    data class Ruling(
        val name: String?,
        val date: String?,
        val number: String?,
        val amount: String?,
        val currency: String?,
        val repaid: String?,
        val debt: String?,
        val burdenList: List<String>?,
        val official: String?,
        val status: String?,
        val docType: String?,
        val subjExec: String?,
    )

    /**
     * A plain title and value pair, used both by additionalInfo and by each bailiff action's
     * fields.
     */
    data class Field(
        val title: String?,
        val value: String?,
    )

    /**
     * Latitude and longitude are the model's only numeric values, and both are nullable.
     */
    data class Police(
        val dateIncident: String?,
        val carSign: String?,
        val place: String?,
        val nameGIBDD: String?,
        val koap: String?,
        val latitude: Double?,
        val longitude: Double?,
        val ref: String?,
    )

    data class Text(
        val key: String?,
        val title: String?,
        val subTitle: String?,
        val colorSubTitle: String?,
        val bullet: String?,
        val text: String?,
    )

    /**
     * Groups the bailiff actions of one date, and that action list is non-null.
     */
    data class ActionsByDate(
        val date: String?,
        val bailiffActions: List<BailiffAction>,
    )

    data class BailiffAction(
        val name: String?,
        val number: String?,
        val fields: List<Field>,
    )

    /**
     * Pairs a category with its restrictions, which are the package's top-level Restriction class.
     */
    data class RestrictionsInfo(
        val category: Category?,
        val restrictions: List<Restriction>?,
    )

    data class Category(
        val code: String?,
        val name: String?,
        val description: String?,
    )

    data class ExtendedInfoButton(
        val buttonText: String?,
        val title: String?,
        val description: String?,
        val flowURL: String?,
        val status: String?,
        val deeplinkURL: String?,
    )

    /**
     * The flag is a non-null Boolean, so a present button object always states whether it is
     * shown.
     */
    data class ShowButton(
        val isShow: Boolean,
    )
}
