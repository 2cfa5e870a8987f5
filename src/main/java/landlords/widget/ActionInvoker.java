/*
 * Zero-argument callback that forwards one of two kinds of click to a two-argument callback. The
 * constructor chosen fixes the variant. Variant 0 holds a Context and a rent offer and passes
 * along the context and the offer's target. Variant 1 holds a card item and its state and passes
 * along the state's payload and the item's text. The meaning of source and holder depends on the
 * variant, and invoke casts them accordingly.
 */
package landlords.widget;

import android.content.Context;

import cards.CardItemPayload;
import cards.CardItemState;
import cards.CardsContract;

import domain.WidgetDomainModel;

import estatecard.EstateTarget;

import holders.TextHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function0 {
    /**
     * Here 0 means the rent-offer constructor and 1 means the card-item constructor. Any value
     * other than 0 takes the card-item branch in invoke.
     */
    public final int variant;
    /**
     * This is a raw Function2, so the argument types it receives differ by variant: (Context,
     * EstateTarget) for variant 0 and (CardItemPayload, String) for variant 1.
     */
    public final Function2 callback;
    public final Object source;
    public final Object holder;

    public ActionInvoker(Function2 callback, Context context, WidgetDomainModel.VisibleEstateWidget.EstateCard.RentOffer offer) {
        this.variant = 0;
        this.callback = callback;
        this.source = context;
        this.holder = offer;
    }

    public ActionInvoker(CardsContract.Item item, Function2 callback, CardItemState state) {
        this.variant = 1;
        this.source = item;
        this.callback = callback;
        this.holder = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // The target is read at click time, through the offer's details, rather than when
                // the invoker is built.
                EstateTarget target = ((WidgetDomainModel.VisibleEstateWidget.EstateCard.RentOffer) this.holder).details.target;
                this.callback.invoke((Context) this.source, target);
                return Unit.INSTANCE;
            }
            default: {
                // The item must also be a TextHolder at runtime, or this cast throws a
                // ClassCastException.
                String text = ((TextHolder) (Object) (CardsContract.Item) this.source).text;
                // When the item has no text, the callback is not called at all, but Unit is still
                // returned.
                if (text != null) {
                    CardItemPayload payload = ((CardItemState) this.holder).payload;
                    this.callback.invoke(payload, text);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
