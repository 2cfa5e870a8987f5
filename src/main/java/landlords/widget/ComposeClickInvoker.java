/*
 * Re-enters the IconButton composable with the modifier, click handler, color and icon it
 * captured, using the composer supplied by the caller. The flags come from the captured changed
 * value rather than from the incoming integer. Those flags are the only Compose bookkeeping this
 * class performs; drawing happens entirely in IconButton.
 */
package landlords.widget;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import composeflags.ComposeFlagsUtil;

import domain.WidgetDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeClickInvoker implements Function2 {
    public final Modifier modifier;
    public final Function0 onClick;
    public final long color;
    public final WidgetDomainModel.VisibleEstateWidget.EstateCard.ActionIcon icon;
    public final int changed;

    public ComposeClickInvoker(Modifier modifier, Function0 onClick, long color, WidgetDomainModel.VisibleEstateWidget.EstateCard.ActionIcon icon, int changed) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.color = color;
        this.icon = icon;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is ORed in before normalization: changed = 4 gives 5, and that is what
        // updateChangedFlags receives.
        int flags = ComposeFlagsUtil.updateChangedFlags(this.changed | 1);
        // The argument order matches the constructor's, followed by the composer and the
        // normalized flags.
        CardComponentsKt.IconButton(this.modifier, this.onClick, this.color, this.icon, composer, flags);
        return Unit.INSTANCE;
    }
}
