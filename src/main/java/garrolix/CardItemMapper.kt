/*
 * Converts a card item DTO into its display model. Most fields are copied unchanged, and money
 * amounts become formatted ruble strings through LoanAmountFormatter.
 */
package garrolix

import piggybankmodel.CardItemModel
import piggybankdto.CardItemDto
import converter.Converter
import ru.melrano.mobile.core.models.data.base.money.Money
import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency
import formatting.LoanAmountFormatter

internal class CardItemMapper : Converter<CardItemDto, CardItemModel> {

    /**
     * Price is formatted only when it is present, so a null price stays null. The balance is
     * always formatted. The account number, owner and balance all come from the nested account
     * object.
     */
    override fun convert(from: CardItemDto): CardItemModel = with(from) {
        CardItemModel(
            isSecret = isSecret,
            title = title,
            description = description,
            price = price?.let { LoanAmountFormatter.format(Money(it, MoneyCurrency.RUB)) },
            progress = progressBarPercent,
            accountNumber = account.number,
            imageLink = pictureUrl,
            sourceUrl = sourceUrl,
            owner = account.owner,
            balance = LoanAmountFormatter.format(Money(account.balance, MoneyCurrency.RUB))
        )
    }

}
