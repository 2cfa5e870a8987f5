/*
 * Models a unit that a value is measured in, each holding an integer code and a display symbol,
 * with one subclass for rubles and one for counted pieces. Each subclass offers a shared INSTANCE
 * and compares equal to any other instance of the same subclass.
 */
package shop.currency;

/**
 * Единица измерения: количество или валюта
 */
public abstract class CurrencyUnit {

    public final int code;
    public final String symbol;

    public CurrencyUnit(int code, String symbol) {
        this.code = code;
        this.symbol = symbol;
    }

    /**
     * Рубль
     */
    public static final class Ruble extends CurrencyUnit {

        public static final Ruble INSTANCE = new Ruble(2, "₽");

        public Ruble(int code, String symbol) {
            super(code, symbol);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Equality depends only on the runtime class: code and symbol are not compared, so a
            // Ruble built with other values still equals INSTANCE.
            if (!(o instanceof Ruble)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant keeps hashCode consistent with equality by class alone.
            return 1007527699;
        }

        @Override
        public String toString() {
            return "Ruble";
        }
    }

    /**
     * Штуки
     */
    public static final class Count extends CurrencyUnit {

        public static final Count INSTANCE = new Count(0, "шт.");

        public Count(int code, String symbol) {
            super(code, symbol);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Count)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 993514474;
        }

        @Override
        public String toString() {
            return "Count";
        }
    }
}
