/*
 * Holds the estimated full and econom costs as text, not numbers.
 */
package cardnew.phone

data class CardNewPhoneInfoImpl(
    public val estimatedFullCost: String,
    public val estimatedEconomCost: String,
)
