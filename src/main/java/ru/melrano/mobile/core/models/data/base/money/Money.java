package ru.melrano.mobile.core.models.data.base.money;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Objects;

/**
 * An amount of money in a currency. Two Money are equal when their amounts are numerically equal
 * (1.5 and 1.50) and their currencies are the same; amounts in one currency compare by value.
 */
public class Money implements Amount, Serializable, Comparable<Money> {
    private static final long serialVersionUID = 1L;
    private static final char GROUP_SEPARATOR = '\u00A0';

    private final BigDecimal amount;
    private final MoneyCurrency currency;

    public Money(BigDecimal amount, MoneyCurrency currency) {
        this.amount = amount;
        this.currency = currency;
    }

    public Money(BigDecimal amount) {
        this(amount, MoneyCurrency.RUB);
    }

    @Override
    public BigDecimal getAmount() {
        return amount;
    }

    @Override
    public MoneyCurrency getCurrency() {
        return currency;
    }

    public boolean isZero() {
        return amount == null || amount.signum() == 0;
    }

    public boolean isNegative() {
        return amount != null && amount.signum() < 0;
    }

    public Money plus(Money other) {
        checkSameCurrency(other);
        return new Money(orZero(amount).add(orZero(other.amount)), currency != null ? currency : other.currency);
    }

    public Money minus(Money other) {
        checkSameCurrency(other);
        return new Money(orZero(amount).subtract(orZero(other.amount)), currency != null ? currency : other.currency);
    }

    /**
     * Compares the amounts (a missing amount counts as zero). Amounts in different currencies
     * can't be compared.
     */
    @Override
    public int compareTo(Money other) {
        checkSameCurrency(other);
        return orZero(amount).compareTo(orZero(other.amount));
    }

    /** The amount with two decimals, digits grouped by threes, then the currency symbol: "1 500,50 ₽". */
    public String format() {
        return format(amount, currency);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Money)) return false;
        Money money = (Money) o;
        return sameAmount(amount, money.amount) && currency == money.currency;
    }

    @Override
    public int hashCode() {
        return Objects.hash(amount == null ? null : amount.stripTrailingZeros(), currency);
    }

    @Override
    public String toString() {
        return format();
    }

    static boolean sameAmount(BigDecimal a, BigDecimal b) {
        if (a == null || b == null) return a == b;
        return a.compareTo(b) == 0;
    }

    private static BigDecimal orZero(BigDecimal value) {
        return value != null ? value : BigDecimal.ZERO;
    }

    private void checkSameCurrency(Money other) {
        if (currency != null && other.currency != null && currency != other.currency
                && currency != MoneyCurrency.EMPTY && other.currency != MoneyCurrency.EMPTY) {
            throw new IllegalArgumentException("Money in " + currency + " and " + other.currency);
        }
    }

    /**
     * Formats an amount: two decimals after a comma (dropped when the amount is whole), groups of
     * three digits split by a no-break space, the sign first and the currency symbol last.
     * A missing amount formats as zero.
     */
    static String format(BigDecimal amount, MoneyCurrency currency) {
        BigDecimal value = orZero(amount).setScale(2, RoundingMode.HALF_UP);
        String plain = value.abs().toPlainString();
        int dot = plain.indexOf('.');
        String whole = plain.substring(0, dot);
        String fraction = plain.substring(dot + 1);
        StringBuilder out = new StringBuilder();
        if (value.signum() < 0) {
            out.append('-');
        }
        int first = whole.length() % 3 == 0 ? 3 : whole.length() % 3;
        out.append(whole, 0, first);
        for (int i = first; i < whole.length(); i += 3) {
            out.append(GROUP_SEPARATOR).append(whole, i, i + 3);
        }
        if (!fraction.equals("00")) {
            out.append(',').append(fraction);
        }
        String symbol = currency != null ? currency.getSymbolOrIsoCode() : "";
        if (!symbol.isEmpty()) {
            out.append(GROUP_SEPARATOR).append(symbol);
        }
        return out.toString();
    }
}
