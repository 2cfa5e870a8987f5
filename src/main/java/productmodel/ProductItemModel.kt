package productmodel

/** A product as the mobile-bank screens list it. */
sealed class ProductItemModel {
    /** The mobile bank's BrivoZo subscription offer: its status and the cost it shows. */
    data class MobileBankBrivoZo(val status: String, val cost: String? = null) : ProductItemModel()

    /** The BrivoZo offer as its sell screen shows it: its title, description and deeplink. */
    data class BrivoZo(val title: String, val description: String?, val deeplink: String?) : ProductItemModel()
}
