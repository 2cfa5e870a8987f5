/*
 * Store for the carousel model and its actions. Its content is LoanScreenLambdas.content, read
 * once in the constructor and returned unchanged by getContent.
 */
package app.identity.cardpicker;

import physicalcard.order.CarouselAction;
import physicalcard.order.PhysicalCardOrderCarouselModel;

public final class LoanScreenStore extends mvi.BaseScreenStore<PhysicalCardOrderCarouselModel, CarouselAction> {
    public final o4.a content;

    public LoanScreenStore() {
        this.content = LoanScreenLambdas.content;
    }

    @Override
    public final o4.a getContent() {
        return this.content;
    }
}
