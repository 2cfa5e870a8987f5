/*
 * Pairs a success flag with optional cost info, which may be null.
 */
package cardnew.phone

data class CardNewPhoneDetailImpl(
    public val isSuccess: Boolean,
    public val cardNewPhoneInfo: CardNewPhoneInfoImpl?,
)
