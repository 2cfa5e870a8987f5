/*
 * Stores the arguments of one of four composable calls inside a Function2, so that the call can be
 * made again later with a Composer. The caseIndex field picks the target. 0 runs
 * ExpensesHeaderSection.showHeaderSection, 1 runs AlignedContent.show, 2 runs DetailsScreen.show,
 * and any other value runs SheetContent.show. The modifier field and the four Object fields are
 * cast to the chosen target's parameter types only inside invoke. If the constructor arguments do
 * not fit the chosen case, the mismatch surfaces later as a ClassCastException. Every case passes
 * the stored changedFlags on with bit 1 set.
 */
package app.expenses.compose;

import actions.ActionHandler;

import aligned.AlignedContent;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import details.DetailsHandler;

import detailsui.DetailsScreen;

import listing.ListState;

import product.SelectedProduct;

import composeflags.ComposeFlagsUtil;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import scope.ContentScope;

import sheet.SheetContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeCallAdapter implements Function2 {

    public final int caseIndex;
    /**
     * Holds a Modifier in cases 0 and 2, a HorizontalAlignElement in case 1, and a ContentScope in
     * the default case.
     */
    public final Object modifier;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * Stored once and never changed. On each invoke it is ORed with 1 and then passed through
     * ComposeFlagsUtil.updateChangedFlags.
     */
    public final int changedFlags;

    // Constructor for case 2
    public ComposeCallAdapter(
            DetailsHandler detailsHandler,
            Function0 backHandler,
            Function0 receiveHandler,
            androidx.compose.ui.Modifier modifier,
            SelectedProduct selectedProduct,
            int i) {
        // caseIndex is fixed at 2 here. The slot mapping matches the casts in case 2:
        // detailsHandler goes to firstArg, both Function0 values go to secondArg and thirdArg,
        // modifier goes to modifier, and selectedProduct goes to fourthArg.
        this.caseIndex = 2;
        this.firstArg = detailsHandler;
        this.secondArg = backHandler;
        this.thirdArg = receiveHandler;
        this.modifier = modifier;
        this.fourthArg = selectedProduct;
        this.changedFlags = i;
    }

    // caseIndex selects which composable invoke calls
    public ComposeCallAdapter(
            Object modifier,
            Object firstArg,
            Object secondArg,
            Object thirdArg,
            Object fourthArg,
            int changedFlags,
            int caseIndex) {
        // Any int is accepted. Values other than 0, 1 and 2 all fall through to the default branch
        // of invoke.
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.changedFlags = changedFlags;
    }

    /**
     * p1 must be a Composer and p2 an Integer. p2 is only unboxed and its value is never read, so
     * the flags always come from the stored changedFlags.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0:
                Composer c4ComposeTextField = (Composer) p1;
                ((Integer) p2).intValue();
                // Bit 1 is forced on before conversion. For example, changedFlags 6 becomes 7,
                // while 7 stays 7.
                int n = ComposeFlagsUtil.updateChangedFlags(this.changedFlags | 1);
                ExpensesHeaderSection.showHeaderSection((androidx.compose.ui.Modifier) this.modifier, (Integer) this.firstArg, (String) this.secondArg, (String) this.thirdArg, (String) this.fourthArg, c4ComposeTextField, n);
                return Unit.INSTANCE;
            case 1:
                Composer c4Composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                int n2 = ComposeFlagsUtil.updateChangedFlags(this.changedFlags | 1);
                // Case 1 expects the slots to hold a HorizontalAlignElement, State, State,
                // MutableState and Function0, in that order.
                AlignedContent.show((HorizontalAlignElement) this.modifier, (State) this.firstArg, (State) this.secondArg, (MutableState) this.thirdArg,
                        (Function0) this.fourthArg, c4Composer2, n2);
                return Unit.INSTANCE;
            case 2:
                Composer c4Composer = (Composer) p1;
                ((Integer) p2).intValue();
                int n3 = ComposeFlagsUtil.updateChangedFlags(this.changedFlags | 1);
                DetailsScreen.show((DetailsHandler) this.firstArg,
                        (Function0) this.secondArg, (Function0) this.thirdArg, (androidx.compose.ui.Modifier) this.modifier,
                        (SelectedProduct) this.fourthArg, c4Composer, n3);
                return Unit.INSTANCE;
            // Catches 3 and every other value, negatives included. The slots must then hold a
            // ContentScope, MutableState, ListState, State and ActionHandler.
            default:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int n4 = ComposeFlagsUtil.updateChangedFlags(this.changedFlags | 1);
                SheetContent.show((ContentScope) this.modifier, (MutableState) this.firstArg, (ListState) this.secondArg, (State) this.thirdArg, (ActionHandler) this.fourthArg, composer, n4);
                return Unit.INSTANCE;
        }
    }
}
