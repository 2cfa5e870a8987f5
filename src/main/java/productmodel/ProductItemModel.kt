package productmodel

/** A product as the mobile-bank screens list it. */
sealed class ProductItemModel {
    /** The mobile bank's BrivoZo subscription offer: its status, the cost it shows, and its sell screen's title, description and deeplink. */
    data class MobileBankBrivoZo(
        val status: String,
        val cost: String? = null,
        val title: String? = null,
        val description: String? = null,
        val deeplink: String? = null,
    ) : ProductItemModel()

    /** The product's texts from the content system (CMS); null when it has none. */
    open val content: Content? get() = null

    /** A product's CMS texts: its amount details, the cost templates and the status texts. */
    data class Content(
        val detail: Detail?,
        val costTemplate: CostTemplate?,
        val zeroCostTemplate: CostTemplate?,
        val status: Status?,
    ) {
        /** The amount as a short and a full text. */
        data class Detail(val shortText: String?, val fullText: String?)

        /** The status texts of an enabled and of a disabled product. */
        data class Status(val enabledText: String?, val disabledText: String?)
    }

    /** A cost text with a "{cost}" placeholder (and one for a zero cost), and the amount it shows. */
    data class CostTemplate(val costText: String?, val zeroCostText: String?, val amount: java.math.BigDecimal?)
}
