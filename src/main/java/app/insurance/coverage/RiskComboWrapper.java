package app.insurance.coverage;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;

import composeflags.ComposeFlagsUtil;

import coveragecard.CoverageCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

import listrender.CompoundRenderer;

// Holds the arguments of one of two composable calls; kind selects which one invoke runs.
public final class RiskComboWrapper implements Function2 {
    /**
     * The value is 0 from the first constructor and 1 from the second. invoke treats any value
     * other than 0 like 1.
     */
    public final int kind;
    /**
     * For kind 1 this field holds the secondary click handler passed to CoverageCard.
     */
    public final Object stateOrAction;
    /**
     * For kind 1 this field holds the Modifier for the card.
     */
    public final Object itemHandlerOrModifier;
    public final Function0 onClick;
    public final String title;
    public final String subtitle;
    /**
     * For kind 1 this field holds the ComposableLambda used as the card's content.
     */
    public final Object itemsOrContent;
    public final int changedFlags;

    /**
     * Kind 0 holds the InsuranceItemsContent arguments: the row renderer goes in stateOrAction,
     * the item click handler in itemHandlerOrModifier, and the items list in itemsOrContent.
     */
    public RiskComboWrapper(int changedFlags, String title, String subtitle, Function0 onClick, Function1 onItemClick, ImmutableList items, CompoundRenderer state) {
        this.kind = 0;
        this.stateOrAction = state;
        this.itemHandlerOrModifier = onItemClick;
        this.onClick = onClick;
        this.title = title;
        this.subtitle = subtitle;
        this.itemsOrContent = items;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds kind 1. Its arguments are spread over the shared fields, and invoke casts them back
     * in the same pairing, so each field has to keep the type its kind expects.
     */
    public RiskComboWrapper(String title, String subtitle, Function0 onClick, Function0 onSecondaryClick, Modifier modifier, ComposableLambda content, int changedFlags) {
        this.kind = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.stateOrAction = onSecondaryClick;
        this.itemHandlerOrModifier = modifier;
        this.itemsOrContent = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Case 0 calls InsuranceItemsContent. Every other kind falls to default and calls
        // CoverageCard.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is ORed into the stored flags before they are passed to
                // ComposeFlagsUtil.updateChangedFlags.
                int n = ComposeFlagsUtil.updateChangedFlags(this.changedFlags | 1);
                CompoundRenderer state = (CompoundRenderer) this.stateOrAction;
                Function1 onItemClick = (Function1) this.itemHandlerOrModifier;
                Function0 onClick = this.onClick;
                InsuranceScreenContentKt.InsuranceItemsContent(this.title, this.subtitle, onClick, onItemClick, (ImmutableList) this.itemsOrContent, state);
                break;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int n2 = ComposeFlagsUtil.updateChangedFlags(this.changedFlags | 1);
                ComposableLambda content = (ComposableLambda) this.itemsOrContent;
                // Only this branch passes the composer and the updated flags on to the callee.
                CoverageCardKt.CoverageCard(this.title, this.subtitle, this.onClick, (Function0) this.stateOrAction, (Modifier) this.itemHandlerOrModifier, content, composer2, n2);
                break;
            }
        }

        return unit;
    }
}
