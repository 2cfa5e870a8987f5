package ru.melrano.mobile.core.models.data.base.money;

/**
 * Currency of a money amount: its ISO 4217 code, numeric code and display symbol. EMPTY stands
 * for an unknown or missing currency (no code, no symbol).
 */
public enum MoneyCurrency {
    RUB("RUB", "643", "\u20BD"),
    USD("USD", "840", "$"),
    EUR("EUR", "978", "\u20AC"),
    GBP("GBP", "826", "\u00A3"),
    CHF("CHF", "756", "CHF"),
    CNY("CNY", "156", "\u00A5"),
    JPY("JPY", "392", "\u00A5"),
    KZT("KZT", "398", "\u20B8"),
    BYN("BYN", "933", "Br"),
    A98("A98", "A98", "g Au"),
    A99("A99", "A99", "g Ag"),
    A76("A76", "A76", "g Pt"),
    A33("A33", "A33", "g Pd"),
    EMPTY("", "", "");

    private final String isoCode;
    private final String numericCode;
    private final String symbol;

    MoneyCurrency(String isoCode, String numericCode, String symbol) {
        this.isoCode = isoCode;
        this.numericCode = numericCode;
        this.symbol = symbol;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public String getNumericCode() {
        return numericCode;
    }

    public String getSymbol() {
        return symbol;
    }

    /** The symbol where the currency has one of its own, else its ISO code. */
    public String getSymbolOrIsoCode() {
        return symbol.isEmpty() ? isoCode : symbol;
    }

    /**
     * The currency with this ISO letter code or numeric code (case-insensitive); RUR, the old
     * code of the rouble, is RUB. Null when none matches.
     */
    public static MoneyCurrency findByCode(String code) {
        if (code == null) {
            return null;
        }
        String c = code.trim();
        if (c.equalsIgnoreCase("RUR") || c.equals("810")) {
            return RUB;
        }
        for (MoneyCurrency currency : values()) {
            if (currency != EMPTY && (currency.isoCode.equalsIgnoreCase(c) || currency.numericCode.equals(c))) {
                return currency;
            }
        }
        return null;
    }
}
