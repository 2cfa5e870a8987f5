/*
 * Captures the page model, two view models, a modifier, a change callback and a loader, and calls
 * ExpensePageKt.ExpensePageScreen again with them whenever it is invoked with a Composer. The same
 * captured objects are passed on every call.
 */
package app.ui.screen;

import model.ExpensePageModel;

import viewmodel.ExpensePageViewModel;
import viewmodel.RootViewModel;

import loader.PageLoader;

import composeflags.ComposeFlagsUtil;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {

    public final ExpensePageModel model;
    public final ExpensePageViewModel presenter;
    public final RootViewModel router;
    public final androidx.compose.ui.Modifier modifier;
    public final Function1 onChange;
    public final PageLoader callbacks;
    public final int changedFlags;

    public ScreenContentLambda(ExpensePageModel model,
                               ExpensePageViewModel presenter,
                               RootViewModel router,
                               androidx.compose.ui.Modifier modifier,
                               Function1 onChangeModel,
                               PageLoader callbacks, int i) {
        this.model = model;
        this.presenter = presenter;
        this.router = router;
        this.modifier = modifier;
        this.onChange = onChangeModel;
        this.callbacks = callbacks;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 an Integer. p2's value is discarded, so only the stored
        // flags affect the call.
        Composer c4ComposeInput = (Composer) p1;
        ((Integer) p2).intValue();
        // changedFlags is ORed with 1 before conversion. For example, 2 becomes 3, and a value
        // that already has bit 1 set passes through unchanged.
        int n = ComposeFlagsUtil.updateChangedFlags(this.changedFlags | 1);
        ExpensePageKt.ExpensePageScreen(this.model, this.presenter, this.router, this.modifier, this.onChange,
                this.callbacks, c4ComposeInput, n);
        return Unit.INSTANCE;
    }
}
