package tariff

/** A workflow widget that shows a tariff's amount, which the tariff strategy sets as formatted text. */
interface DescriptionHost {
    fun setAmount(amount: String)
}
