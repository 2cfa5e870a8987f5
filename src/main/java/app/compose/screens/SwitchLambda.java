/*
 * One Function2 class drives five different composables. The kind field selects which one invoke
 * calls, and the four captured Objects are cast to that composable's parameter types only at call
 * time. Every branch ignores the changed value passed in, derives it from changedFlags | 1 through
 * AA2.d_2.n, and returns Unit. The two typed constructors fix kind at 3 and 2 and fill the same
 * fields the general constructor does.
 */
package app.compose.screens;

import androidx.compose.ui.Modifier;

import buttons.LabeledButtonKt;

import cardcolors.CardColors;

import cardlayout.CardLayout;

import cardmodels.CardModel;
import cardmodels.CardStyle;

import cards.CardKt;

import expenses.ExpenseUiModels;

import features.FeatureScreen;

import g4.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.sber.nova.composecore.utils.segment.Image;
import ru.sber.nova.composecore.utils.segment.Text;

import scopes.FeatureScope;

import segments.SegmentButtonKt;

import viewmodels.FeatureViewModel;

/**
 * Composable lambda that, depending on {@code kind}, recomposes one of several
 * composables with the captured arguments and updated change flags.
 */
public final class SwitchLambda
implements Function2 {
    public final int kind;
    public final Object second; // first captured arg
    public final Object third;  // third captured arg
    public final Object fourth; // fourth captured arg
    public final Object first;  // second captured arg
    public final int changedFlags;

    /**
     * captured1 is stored in second and captured2 in first. So for kinds 0, 1 and 4, the first
     * argument is the main object (area, card model or screen) and the second is the Modifier or
     * card variant.
     */
    public SwitchLambda(Object captured1, Object captured2, Object captured3, Object captured4, int changedFlags, int kind) {
        this.kind = kind;
        this.second = captured1;
        this.first = captured2;
        this.third = captured3;
        this.fourth = captured4;
        this.changedFlags = changedFlags;
    }

    /** Variant for kind 3. */
    public SwitchLambda(Image.ImageRes image, Text.TextString text2, Modifier modifier, Function0 onClick, int changedFlags) {
        this.kind = 3;
        this.second = image;
        this.third = text2;
        this.first = modifier;
        this.fourth = onClick;
        this.changedFlags = changedFlags;
    }

    /** Variant for kind 2. */
    public SwitchLambda(Modifier modifier, String label, Image.ImageRes icon, Function0 onClick, int changedFlags) {
        this.kind = 2;
        this.first = modifier;
        this.second = label;
        this.third = icon;
        this.fourth = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int n = this.kind;
        Composer c = (Composer)composer;
        // Unlike the other lambdas, this casts changed to Integer rather than Number. The unboxed
        // value is overwritten in every branch before it is used.
        int i = ((Integer)changed).intValue();
        switch (n) {
            // Because the fields are Object, a wrongly typed capture surfaces as a
            // ClassCastException here, at invoke time, not at construction.
            case 0: {
                // Setting the lowest bit before AA2.d_2.n: changedFlags 6 passes 7, and
                // changedFlags 7 still passes 7.
                i = AA2.d_2.n(this.changedFlags | 1);
                Function1 onResourceSelected = (Function1)this.third;
                Function1 onAreaTypeSelected = (Function1)this.fourth;
                // Kind 0 expects the area in second, the modifier in first, and the two
                // one-argument callbacks in third and fourth.
                ChargesContentKt.ChargesContent((ExpenseUiModels.Area)this.second, (Modifier)this.first, onResourceSelected, onAreaTypeSelected, c, i);
                return Unit.INSTANCE;
            }
            case 1: {
                i = AA2.d_2.n(this.changedFlags | 1);
                // Kind 1 expects a CardModel, CardStyle.Variant, CardColors and CardLayout in
                // second, first, third and fourth.
                CardKt.Card((CardModel)this.second, (CardStyle.Variant)this.first, (CardColors)this.third, (CardLayout)this.fourth, c, i);
                return Unit.INSTANCE;
            }
            case 2: {
                i = AA2.d_2.n(this.changedFlags | 1);
                String string = (String)this.second;
                Image.ImageRes icon = (Image.ImageRes)this.third;
                Function0 function0 = (Function0)this.fourth;
                LabeledButtonKt.LabeledButton((Modifier)this.first, string, icon, function0, c, i);
                return Unit.INSTANCE;
            }
            case 3: {
                i = AA2.d_2.n(this.changedFlags | 1);
                SegmentButtonKt.SegmentButton((Image.ImageRes)this.second, (Text.TextString)this.third, (Modifier)this.first, (Function0)this.fourth, c, i);
                return Unit.INSTANCE;
            }
            default: {
                // Any kind outside 0 to 3 lands here. It calls Content on the FeatureScreen in
                // second, passing the flags, modifier, composer, view model and scope in that
                // order.
                i = AA2.d_2.n(this.changedFlags | 1);
                FeatureScope scope = (FeatureScope)this.third;
                FeatureViewModel viewModel = (FeatureViewModel)this.fourth;
                ((FeatureScreen)this.second).Content(i, (Modifier)this.first, c, viewModel, scope);
                return Unit.INSTANCE;
            }
        }
    }
}
