/*
 * Adapts the top bar to a two-argument function taking a Composer and an Integer. Each call
 * renders MyIncomeReceiptScreensKt.TopBar with the captured label, click handler and enabled
 * state, then returns Unit.
 */
package app.receipt.details;

import composeflags.ComposeFlagsUtil;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionContent implements Function2 {

    public final Function0 onClick;
    public final int flags;
    public final boolean enabled;
    public final String label;

    public ActionContent(final int flags, final String label, final Function0 onClick, final boolean enabled) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The casts throw ClassCastException if the caller passes other types.
        Composer composer = (Composer) o;
        int dummy = (Integer) o2;

        // Bit 0 is set on the stored flags before ComposeFlagsUtil adjusts them, so flags 4
        // becomes 5.
        MyIncomeReceiptScreensKt.TopBar(
                ComposeFlagsUtil.updateChangedFlags(flags | 1),
                composer,
                label,
                onClick,
                enabled
        );

        return Unit.INSTANCE;
    }
}
