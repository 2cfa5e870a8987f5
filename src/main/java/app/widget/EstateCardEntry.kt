package app.widget

/** A landlords card entry; its request names the estate as the product and carries the [extra] info. */
data class EstateCardEntry(
    val info: EstateCardInfo,
    val extra: String?,
    val label: EstateCardLabel,
) : EstateCard {
    override fun info(): EstateCardInfo = info
}
