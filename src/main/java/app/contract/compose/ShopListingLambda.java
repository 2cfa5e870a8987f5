/*
 * Packs ten small row and control render calls into one Function2 over a Composer and an Integer,
 * so each can be re-run with the two arguments it captured. classId picks the target, and first
 * and second are cast to the types that target expects. The stored flags get bit 0 set and pass
 * through ComposeFlagsUtil.updateChangedFlags before the call. Callers must pair classId with
 * matching argument types; a mismatch shows up only at invoke time, as a ClassCastException.
 */
package app.contract.compose;

import actionicon.ActionIcon;

import androidx.compose.ui.Modifier;

import bannerstate.BannerState;

import app.expenses.compose.CellComponents;

import input.InputValue;

import inputui.InputField;

import itemmodel.ItemModel;

import itemui.ItemRow;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import labels.LabelRow;

import layout.EdgeInsets;

import pairs.PairRow;

import composeflags.ComposeFlagsUtil;

import ru.sber.nova.composecore.utils.segment.Text;
import ru.melrano.mobile.feature.sbolshop.impl.models.presentation.listing.ListingCallbacks;
import ru.melrano.mobile.feature.sbolshop.impl.models.presentation.listing.ShopListingHeaderInfo;

import androidx.compose.runtime.Composer;

import app.compose2.ServicePackagesContent;

import servicepackagesstate.ServicePackagesState2;

import shoplisting.ShopListingHeader;

import titles.TitleRow;

public final class ShopListingLambda
implements Function2 {

    /**
     * Values 0 to 8 select fixed targets; every other value, for example 9 or -1, reaches the
     * PairRow default.
     */
    public final int classId;
    /**
     * The branch's data argument, such as a String title for ids 7 and 8 or a Pair for the
     * default.
     */
    public final Object first;
    /**
     * The branch's secondary argument: a callback or callbacks object for most ids, but a Modifier
     * for 2 and 5 and an EdgeInsets for 8.
     */
    public final Object second;
    public final int changed;

    public ShopListingLambda(int changed, Object first, Object second, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Shortcut for id 3. It stores the Modifier as first and the click callback as second,
     * matching what the ActionIcon branch reads, even though the parameters arrive in the opposite
     * order.
     */
    public ShopListingLambda(Function0 second, Modifier first, int changed) {
        this.classId = 3;
        this.second = second;
        this.first = first;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object i) {
        int classId = this.classId;
        Composer composer = (Composer) o;
        // A null argument makes the intValue or getClass call in each branch throw
        // NullPointerException.
        Integer integer = (Integer) i;
        switch (classId) {
            case 0 -> {
                integer.intValue();
                int updateChangedFlags = ComposeFlagsUtil.updateChangedFlags(changed | 1);
                ContractScreenComposables.ButtonBar((BannerState.Data) first, (Function0) second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1 -> {
                integer.intValue();
                int updateChangedFlags = ComposeFlagsUtil.updateChangedFlags(changed | 1);
                ServicePackagesContent.ServicePackagesDivider((ServicePackagesState2) first, (Function1) second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2 -> {
                integer.getClass();
                int updateChangedFlags = ComposeFlagsUtil.updateChangedFlags(changed | 1);
                // The text must be the TextString variant of Text; other variants fail the cast.
                CellComponents.renderTextCell((Text.TextString) first, (Modifier) second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3 -> {
                integer.getClass();
                int updateChangedFlags = ComposeFlagsUtil.updateChangedFlags(changed | 1);
                Function0 onClick = (Function0) second;
                // ActionIcon takes the flags first and the click callback last, unlike the other
                // targets.
                ActionIcon.render(updateChangedFlags, (Modifier) first, composer, onClick);
                return Unit.INSTANCE;
            }
            case 4 -> {
                integer.intValue();
                int updateChangedFlags = ComposeFlagsUtil.updateChangedFlags(changed | 1);
                ShopListingHeader.render((ShopListingHeaderInfo.HeaderData) first, (ListingCallbacks) second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 5 -> {
                integer.getClass();
                int updateChangedFlags = ComposeFlagsUtil.updateChangedFlags(changed | 1);
                ItemRow.render((ItemModel.Entry) first, (Modifier) second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 6 -> {
                integer.intValue();
                int updateChangedFlags = ComposeFlagsUtil.updateChangedFlags(changed | 1);
                InputField.render((InputValue) first, (Function1) second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 7 -> {
                integer.intValue();
                int updateChangedFlags = ComposeFlagsUtil.updateChangedFlags(changed | 1);
                LabelRow.render((String) first, (Function1) second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 8 -> {
                integer.getClass();
                int updateChangedFlags = ComposeFlagsUtil.updateChangedFlags(changed | 1);
                EdgeInsets padding = (EdgeInsets) second;
                TitleRow.render((String) first, padding, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default -> {
                integer.intValue();
                int updateChangedFlags = ComposeFlagsUtil.updateChangedFlags(changed | 1);
                PairRow.render((Pair) first, (Function0) second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
