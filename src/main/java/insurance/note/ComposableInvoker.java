/*
 * A Function2 that calls one of three composables, chosen by kind, with up to five stored
 * arguments and the composer it receives. The arguments are kept as Object and cast on every call,
 * so the constructor's argument order must match what the chosen kind expects. Each branch unboxes
 * and then ignores the integer argument, and passes the stored changed flags with the lowest bit
 * set through updateChangedFlags.
 */
package insurance.note;

import pickerui.PickerContent;

import pickerdata.PickerData;

import composeflags.ComposeFlagsUtil;

import androidx.lifecycle.ViewModelStore;

import contractfooter.ContractFooterApi;

import productactions.ProductScreenActions;

import productscreen.ProductScreen;

import productstate.ProductScreenState;

import productsummary.ProductSummary;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final int kind;
    public final int changed;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ComposableInvoker(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kind 0 expects a MutableState, a ContractFooterApi, a Function1 and two Function0
            // callbacks, in the order renderScreen takes them.
            case 0: {
                int changedFlags = this.changed;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = ComposeFlagsUtil.updateChangedFlags(changedFlags | 1);
                Function0 function0 = (Function0) this.fourth;
                Function0 function02 = (Function0) this.fifth;
                InsuranceScreens.renderScreen((MutableState) this.first, (ContractFooterApi) this.second, (Function1) this.third, function0, function02, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Kind 1 expects a PickerData.Item, a Function2, a Function1, a Modifier and a State;
            // a field of any other type fails the cast here.
            case 1: {
                int changedFlags = this.changed;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = ComposeFlagsUtil.updateChangedFlags(changedFlags | 1);
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.fourth;
                State composeState = (State) this.fifth;
                PickerContent.showPicker((PickerData.Item) this.first, (Function2) this.second, (Function1) this.third, modifier, composeState, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Every other kind uses first as the ProductScreen receiver and passes the other four
            // fields as summary, state, actions and ViewModelStore.
            default: {
                int changedFlags = this.changed;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = ComposeFlagsUtil.updateChangedFlags(changedFlags | 1);
                ((ProductScreen) this.first).showScreen((ProductSummary) this.second, (ProductScreenState) this.third, (ProductScreenActions) this.fourth, (ViewModelStore) this.fifth, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
