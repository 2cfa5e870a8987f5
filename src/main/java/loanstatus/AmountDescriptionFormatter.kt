package loanstatus

import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency

/** Makes the spoken form of a formatted amount. */
class AmountDescriptionFormatter {
    /**
     * The amount's text with its currency symbol replaced by the currency's code when
     * [spellCurrency], and with its digit-group spaces removed when [joinDigits].
     */
    fun formatContentDescription(amountText: String, currency: MoneyCurrency, spellCurrency: Boolean, joinDigits: Boolean): String {
        var text = amountText
        if (spellCurrency) text = text.replace(currency.symbol, currency.isoCode)
        if (joinDigits) text = text.replace(Regex("""(?<=\d)[\s\u00A0\u202F](?=\d)"""), "")
        return text
    }
}
