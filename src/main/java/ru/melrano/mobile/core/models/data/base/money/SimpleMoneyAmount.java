/*
 * Holds an amount and a currency that the setters may fill in any order. Equality, hashing and
 * text follow Money's rules, but the instanceof check means it never equals a Money.
 */
package ru.melrano.mobile.core.models.data.base.money;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/** Mutable money amount; a new one holds no amount and no currency. */
public class SimpleMoneyAmount implements MoneyAmount, Serializable {
    private BigDecimal amount;
    private MoneyCurrency currency;

    public SimpleMoneyAmount() {
    }

    public SimpleMoneyAmount(BigDecimal amount, MoneyCurrency currency) {
        this.amount = amount;
        this.currency = currency;
    }

    @Override
    public BigDecimal getAmount() {
        return amount;
    }

    @Override
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    @Override
    public MoneyCurrency getCurrency() {
        return currency;
    }

    @Override
    public void setCurrency(MoneyCurrency currency) {
        this.currency = currency;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SimpleMoneyAmount)) return false;
        SimpleMoneyAmount that = (SimpleMoneyAmount) o;
        // Compares by value, so 1.5 and 1.50 are equal; two null amounts are equal, and a null
        // amount never equals a present one.
        return Money.sameAmount(amount, that.amount) && currency == that.currency;
    }

    @Override
    public int hashCode() {
        // Stripping trailing zeros keeps the hash in line with equals: 1.5 and 1.50 hash alike.
        return Objects.hash(amount == null ? null : amount.stripTrailingZeros(), currency);
    }

    @Override
    public String toString() {
        // A missing amount prints as zero, and a null or EMPTY currency adds no symbol.
        return Money.format(amount, currency);
    }
}
