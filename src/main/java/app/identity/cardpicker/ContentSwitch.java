/*
 * Runs one of six argument-free composable calls chosen by kind. The mask it passes is changedBits
 * with bit 1 set, run through d_2.n, and it always returns Unit.INSTANCE.
 */
package app.identity.cardpicker;

import AA2.d_2;

import app.details.StatusScreens;

import filler.FillerKt;

import g4.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import skeleton.SkeletonKt;

import staticblock.StaticBlockKt;

import stub.StubKt;

public final class ContentSwitch implements Function2 {
    /**
     * Values 0 to 4 pick PlaceholderList, StaticBlock, Filler, Skeleton and LogoIcon in that
     * order, and any other value renders Stub.
     */
    public final int kind;
    public final int changedBits;

    public ContentSwitch(int changedBits, int kind) {
        this.kind = kind;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        j_2 composer2 = (j_2) composer;
        ((Integer) flags).intValue();
        switch (this.kind) {
            case 0:
                ListContentKt.PlaceholderList(d_2.n(this.changedBits | 1), composer2);
                return Unit.INSTANCE;
            case 1:
                StaticBlockKt.StaticBlock(d_2.n(this.changedBits | 1), composer2);
                return Unit.INSTANCE;
            case 2:
                FillerKt.Filler(d_2.n(this.changedBits | 1), composer2);
                return Unit.INSTANCE;
            case 3:
                SkeletonKt.Skeleton(d_2.n(this.changedBits | 1), composer2);
                return Unit.INSTANCE;
            case 4:
                StatusScreens.LogoIcon(d_2.n(this.changedBits | 1), composer2);
                return Unit.INSTANCE;
            default:
                StubKt.Stub(d_2.n(this.changedBits | 1), composer2);
                return Unit.INSTANCE;
        }
    }
}
