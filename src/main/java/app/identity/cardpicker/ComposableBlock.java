/*
 * Holds one composable call together with its two arguments, and runs that call when invoked with
 * a composer and an Integer flags value. The kind field picks one of nine rendering calls, and
 * first and second are cast to the types that call expects. changed, with bit 1 set, goes through
 * d_2.n to become the mask that is passed on. Every path returns Unit.INSTANCE, and the incoming
 * flags are only dereferenced, so null flags throw NullPointerException.
 */
package app.identity.cardpicker;

import AA2.d_2;

import cells.CellModel;

import cellstyle.CellStyle;

import cellview.CellViewKt;

import components.ComposableComponent;

import g4.j_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

import labels.LabelKt;

import options.OptionsModel;

import optionsview.OptionsViewKt;

import rows.RowModel;

import rowstyle.RowStyle;

import rowview.RowViewKt;

import screendata.ScreenData;

import screenlist.ScreenListKt;

import sections.SectionModel;

import sectionstyle.SectionStyle;

import sectionview.SectionViewKt;

import texts.TextPairKt;

public final class ComposableBlock implements Function2 {
    /**
     * Selects the call: values 0 to 7 map to specific views, and any other value falls through to
     * the default ComposableComponent path.
     */
    public final int kind;
    /**
     * Argument for the chosen call; its runtime type must match the cast in that case, or invoke
     * throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    /**
     * Base bits for the mask. ORing with 1 sets the lowest bit, so changed 4 becomes 5 and changed
     * 1 stays 1 before d_2.n is applied.
     */
    public final int changed;

    public ComposableBlock(int changed, Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        j_2 composer2 = (j_2) composer;
        Integer mask = (Integer) flags;
        switch (this.kind) {
            case 0: {
                int lowBit = 1;
                mask.intValue();
                int newMask = d_2.n(this.changed | lowBit);
                ImmutableList args = (ImmutableList) this.first;
                // ItemList takes the mask first and the list last, with the Function1 from second
                // placed between the mask and the composer.
                ListContentKt.ItemList(newMask, composer2, (Function1) this.second, args);
                return Unit.INSTANCE;
            }
            case 1: {
                int lowBit2 = 1;
                mask.getClass();
                int newMask2 = d_2.n(this.changed | lowBit2);
                CellStyle arg = (CellStyle) this.second;
                CellViewKt.CellView((CellModel) this.first, arg, composer2, newMask2);
                return Unit.INSTANCE;
            }
            case 2: {
                int lowBit3 = 1;
                mask.getClass();
                int newMask3 = d_2.n(this.changed | lowBit3);
                RowStyle arg2 = (RowStyle) this.second;
                RowViewKt.RowView((RowModel) this.first, arg2, composer2, newMask3);
                return Unit.INSTANCE;
            }
            case 3: {
                int lowBit4 = 1;
                mask.getClass();
                int newMask4 = d_2.n(this.changed | lowBit4);
                ScreenListKt.ScreenList((ArrayList) this.first, (ScreenData) this.second, composer2, newMask4);
                return Unit.INSTANCE;
            }
            case 4: {
                int lowBit5 = 1;
                mask.intValue();
                int newMask5 = d_2.n(this.changed | lowBit5);
                OptionsViewKt.OptionsView((OptionsModel) this.first, (Function1) this.second, composer2, newMask5);
                return Unit.INSTANCE;
            }
            case 5: {
                int lowBit6 = 1;
                mask.intValue();
                int newMask6 = d_2.n(this.changed | lowBit6);
                TextPairKt.TextPair((String) this.first, (String) this.second, composer2, newMask6);
                return Unit.INSTANCE;
            }
            case 6: {
                int lowBit7 = 1;
                mask.getClass();
                int newMask7 = d_2.n(this.changed | lowBit7);
                String value = (String) this.first;
                // Label also takes the mask first and the text last, with second cast to a
                // Modifier.Element.
                LabelKt.Label(newMask7, (androidx.compose.ui.Modifier.Element) this.second, composer2, value);
                return Unit.INSTANCE;
            }
            case 7: {
                int lowBit8 = 1;
                mask.intValue();
                int newMask8 = d_2.n(this.changed | lowBit8);
                SectionViewKt.SectionView((SectionModel) this.first, (SectionStyle) this.second, composer2, newMask8);
                return Unit.INSTANCE;
            }
            // Reached for every kind outside 0 to 7, negatives included; here first must be a
            // ComposableComponent and second a Modifier.
            default: {
                int lowBit9 = 1;
                mask.intValue();
                int newMask9 = d_2.n(this.changed | lowBit9);
                ((ComposableComponent) this.first).Content((androidx.compose.ui.Modifier) this.second, composer2, newMask9);
                return Unit.INSTANCE;
            }
        }
    }
}
