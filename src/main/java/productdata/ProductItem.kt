package productdata

/**
 * A product (card or account) in the mobile bank's product status: its id, the phones that get
 * its notifications, whether its full tariff is active already, and the name it shows under.
 */
data class ProductItem(val id: Long, val phones: List<Phone>?, val isActive: Boolean, val name: String = "")
