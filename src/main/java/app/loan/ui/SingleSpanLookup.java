/*
 * Overrides m to return 1 and passes null to the parent constructor.
 */
package app.loan.ui;

import androidx.recyclerview.widget.w;

/**
 * Всегда возвращает 1
 */
public final class SingleSpanLookup extends w {

    public final int m() {
        return 1;
    }

    protected SingleSpanLookup() {
        super(null);
    }
}
