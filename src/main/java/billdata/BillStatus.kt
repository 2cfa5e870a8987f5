package billdata

/** The state of a fine's bill, with its title as the back end names it. */
sealed class BillStatus(private val title: String?) {

    fun title(): String? = title

    /** A bill that may still be paid at a discount. */
    class Discount(title: String?) : BillStatus(title)

    /** Any other state of a bill. */
    class Other(title: String?) : BillStatus(title)
}
