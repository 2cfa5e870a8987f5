package ru.melrano.mobile.core.models.data.base.money;

import java.math.BigDecimal;

/** A money amount that can be filled in step by step. */
public interface MoneyAmount extends Amount {
    void setAmount(BigDecimal amount);

    void setCurrency(MoneyCurrency currency);
}
