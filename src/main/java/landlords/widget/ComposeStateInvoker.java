/*
 * Re-enters the RecommendedRentCard composable with the captured card, modifier, card state and
 * two callbacks, using the composer supplied by the caller. The flags are computed from the
 * captured changed value with bit 1 set, then normalized by ComposeFlagsUtil. The incoming Integer
 * is only checked for null. The callbacks are passed through untouched, so the card decides when
 * each one fires.
 */
package landlords.widget;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import composeflags.ComposeFlagsUtil;

import domain.WidgetDomainModel;

import estatecard.CardState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeStateInvoker implements Function2 {
    public final WidgetDomainModel.VisibleEstateWidget.EstateCard.RentOffer card;
    public final Modifier modifier;
    public final CardState stateHolder;
    public final Function2 onClick;
    public final Function2 onDismiss;
    public final int changed;

    public ComposeStateInvoker(WidgetDomainModel.VisibleEstateWidget.EstateCard.RentOffer card, Modifier modifier, CardState stateHolder, Function2 onClick, Function2 onDismiss, int changed) {
        this.card = card;
        this.modifier = modifier;
        this.stateHolder = stateHolder;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // For example, changed = 2 becomes 3 before normalization.
        int flags = ComposeFlagsUtil.updateChangedFlags(this.changed | 1);
        CardState stateHolder = this.stateHolder;
        Function2 onClick = this.onClick;
        Function2 onDismiss = this.onDismiss;
        // onClick and onDismiss are both Function2, so swapping them here would still compile.
        // Keep their positions aligned with RecommendedRentCard's parameters.
        CardComponentsKt.RecommendedRentCard(this.card, this.modifier, stateHolder, onClick, onDismiss, composer, flags);
        return Unit.INSTANCE;
    }
}
