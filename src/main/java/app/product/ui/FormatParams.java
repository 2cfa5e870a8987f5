/*
 * Immutable set of number-formatting options: minimum and maximum digit counts and whether
 * grouping is used, stored exactly as given.
 */
package app.product.ui;

public final class FormatParams {
    public final int minimumDigits;
    public final int maximumDigits;
    public final boolean useGrouping;

    public FormatParams(int minimumDigits, int maximumDigits, boolean useGrouping) {
        this.minimumDigits = minimumDigits;
        this.maximumDigits = maximumDigits;
        this.useGrouping = useGrouping;
    }
}
