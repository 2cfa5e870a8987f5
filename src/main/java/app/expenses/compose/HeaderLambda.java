/*
 * Bundles the arguments of one of four composable calls so the call can run later with a Composer,
 * and the integer $type picks which one. Type 0 renders a section, 1 the privileges header, 2 a
 * header item, and any other value a card. Each branch casts the shared Object and Function fields
 * back to the types it needs, so what a field holds depends on $type.
 */
package app.expenses.compose;

import cards.CardModel;

import cardui.CardKt;

import androidx.compose.runtime.internal.ComposableLambda;

import composeflags.ComposeFlagsUtil;

import expenseui.ExpenseUiModels;

import headers.HeaderItem;

import headerui.HeaderItemKt;

import privileges.PrivilegesHeaderKt;

import androidx.compose.runtime.Composer;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.melrano.mobile.feature.demo.impl.models.presentation.profile.HeaderPrivilegesState;

public final class HeaderLambda implements Function2 {
    /**
     * Holds a Modifier for types 0 to 2, but in the card branch it holds the Function0 passed as
     * the card's second argument.
     */
    public final Object $modifier;
    /**
     * Holds the click callback for types 0 to 2 (a Function1 for types 0 and 2, a Function0 for
     * type 1), or the ComposableLambda content in the card branch.
     */
    public final Function $onClick;
    public final Object $header;

    public final int $flags;
    public final int $type;

    /**
     * Fixes $type to 1, the privileges header branch.
     */
    public HeaderLambda(androidx.compose.ui.Modifier $modifier, HeaderPrivilegesState $header, Function0 $onClick, int $flags) {
        this.$type = 1;
        this.$modifier = $modifier;
        this.$header = $header;
        this.$onClick = $onClick;
        this.$flags = $flags;
    }

    /**
     * Fixes $type to 2, the header item branch.
     */
    public HeaderLambda(HeaderItem $header, Function1 $onClick, androidx.compose.ui.Modifier $modifier, int $flags) {
        this.$type = 2;
        this.$header = $header;
        this.$onClick = $onClick;
        this.$modifier = $modifier;
        this.$flags = $flags;
    }

    /**
     * The only way to build type 0 or the card branch. The caller must pass objects that match
     * what that branch casts to, or invoke fails with a ClassCastException.
     */
    public HeaderLambda(Object $header, Object $modifier, Function $onClick, int $flags, int $type) {
        this.$type = $type;
        this.$header = $header;
        this.$modifier = $modifier;
        this.$onClick = $onClick;
        this.$flags = $flags;
    }

    @Override
    public Object invoke(Object function1, Object number) {
        Composer composer = (Composer) function1;
        ((Integer) number).intValue();
        // The second argument is unboxed but not used; every branch rebuilds its flags from $flags
        // instead.
        switch (this.$type) {
            case 0: {
                int composer2 = ComposeFlagsUtil.updateChangedFlags(this.$flags | 1);
                androidx.compose.ui.Modifier $function1 = (androidx.compose.ui.Modifier) this.$modifier;
                Function1 onClick = (Function1) this.$onClick;
                ExpenseListKt.renderSection((ExpenseUiModels.SectionData) this.$header, $function1, onClick, composer, composer2);
                return Unit.INSTANCE;
            }
            case 1: {
                int composer2 = ComposeFlagsUtil.updateChangedFlags(this.$flags | 1);
                HeaderPrivilegesState $function1 = (HeaderPrivilegesState) this.$header;
                Function0 key = (Function0) this.$onClick;
                PrivilegesHeaderKt.renderPrivilegesHeader((androidx.compose.ui.Modifier) this.$modifier, $function1, key, composer, composer2);
                return Unit.INSTANCE;
            }
            case 2: {
                int composer2 = ComposeFlagsUtil.updateChangedFlags(this.$flags | 1);
                Function1 function12 = (Function1) this.$onClick;
                androidx.compose.ui.Modifier function13 = (androidx.compose.ui.Modifier) this.$modifier;
                HeaderItemKt.renderHeaderItem((HeaderItem) this.$header, function12, function13, composer, composer2);
                return Unit.INSTANCE;
            }
            // Any $type outside 0 to 2, not just 3, lands here and is treated as a card.
            default: {
                int composer2 = ComposeFlagsUtil.updateChangedFlags(this.$flags | 1);
                ComposableLambda content = (ComposableLambda) this.$onClick;
                CardKt.renderCard((CardModel) this.$header, (Function0) this.$modifier, content, composer, composer2);
                return Unit.INSTANCE;
            }
        }
    }
}
