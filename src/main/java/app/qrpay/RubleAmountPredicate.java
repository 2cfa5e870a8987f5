/*
 * Accepts an account product only when it has an amount whose currency is RUB. A missing amount or
 * currency rejects the account rather than throwing, because each is checked before equals runs.
 */
package app.qrpay;

import androidx.annotation.Nullable;

import products.AccountProduct;

import ru.melrano.mobile.core.models.data.base.money.Money;
import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency;

import filter.FilterPredicate;

public final class RubleAmountPredicate implements FilterPredicate<AccountProduct> {

    @Override
    public boolean apply(@Nullable AccountProduct accountProduct) {
        Money amount = accountProduct.amount;
        return amount != null && amount.getCurrency() != null && amount.getCurrency().equals(
                MoneyCurrency.RUB);
    }
}
