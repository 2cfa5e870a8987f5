/*
 * Holds one composable call and its single payload, and renders it when invoked with a composer
 * and Integer flags. Kind 0 shows model text, kind 1 a title section, kind 2 a content wrapper,
 * and any other kind an action button. The mask passed on is changed with bit 1 set, run through
 * d_2.n, and the result is always Unit.INSTANCE.
 */
package app.ui.actions;

import AA2.d_2;

import actionbutton.ActionButtonKt;

import app.list2.PageState;

import app.ui.text.CenteredTextModel;

import app.compose4.ScreenContent;

import g4.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import wrappers.ContentWrapperKt;

public final class ComposeAction implements Function2 {
    public final int kind;
    /**
     * Cast to the type the chosen kind needs (CenteredTextModel, MainHeaderItem, o4.a or
     * Function0); a mismatch throws ClassCastException.
     */
    public final Object payload;
    public final int changed;

    public ComposeAction(int changed, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        j_2 composer2 = (j_2) composer;
        // The flags value is only dereferenced, so null throws NullPointerException, and its value
        // never changes the mask.
        Integer mask = (Integer) flags;
        switch (this.kind) {
            case 0: {
                int lowBit = 1;
                mask.intValue();
                int newMask = d_2.n(this.changed | lowBit);
                ModelTextViewKt.ModelText((CenteredTextModel) this.payload, composer2, newMask);
                return Unit.INSTANCE;
            }
            case 1: {
                int lowBit2 = 1;
                mask.intValue();
                int newMask2 = d_2.n(this.changed | lowBit2);
                ScreenContent.TitleSection((PageState.MainHeaderItem) this.payload, composer2, newMask2);
                return Unit.INSTANCE;
            }
            case 2: {
                int lowBit3 = 1;
                mask.getClass();
                int newMask3 = d_2.n(this.changed | lowBit3);
                ContentWrapperKt.ContentWrapper((o4.a) this.payload, composer2, newMask3);
                return Unit.INSTANCE;
            }
            default: {
                int lowBit4 = 1;
                mask.intValue();
                int newMask4 = d_2.n(this.changed | lowBit4);
                ActionButtonKt.ActionButton((Function0) this.payload, composer2, newMask4);
                return Unit.INSTANCE;
            }
        }
    }
}
