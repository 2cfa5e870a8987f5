package ru.melrano.mobile.core.models.data.base.money;

import java.math.BigDecimal;

/** An amount of money in a currency; either may be missing. */
public interface Amount {
    BigDecimal getAmount();

    MoneyCurrency getCurrency();
}
