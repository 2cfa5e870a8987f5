/*
 * When invoked with no arguments, passes the stored tip item's id to the stored presenter's
 * onItemClick and returns Unit, so a click on that one item can be handled later.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredItemAction implements Function0 {
    public final tipspresentation.TipsPresenter presenter;
    public final tipsmodel.TipItem item;

    public DeferredItemAction(tipspresentation.TipsPresenter presenter, tipsmodel.TipItem item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        tipsmodel.TipItem tipItem = this.item;
        presenter.onItemClick(tipItem.id);
        return Unit.INSTANCE;
    }
}
