package product

import java.io.Serializable

/** The product data a screen is opened with. */
class ProductSummary {

    /** The shared-access request of a product, passed to the proxies screen as an extra. */
    data class TalroNexRequest(val id: String? = null) : Serializable
}
