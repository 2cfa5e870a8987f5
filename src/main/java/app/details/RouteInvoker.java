/*
 * Calls one of three composables, picked by the kind fixed at construction, with the composer
 * taken from the first argument and with cmd given its low bit set. Kind 0 draws Divider, kind 1
 * draws SectionContent, and any other value draws BlockContent.
 */
package app.details;

import blocks.BlockContentKt;
import g4.j_2;
import sections.SectionContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RouteInvoker implements Function2 {
    public final int $kind;
    public final int $cmd;

    public RouteInvoker(int cmd, int kind) {
        this.$kind = kind;
        this.$cmd = cmd;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        switch (this.$kind) {
            case 0:
                ((Integer) obj2).intValue();
                // cmd | 1 sets bit 0, so cmd 4 becomes 5 and cmd 5 stays 5. The second argument
                // must be an Integer, or the unboxing cast above throws.
                DividerKt.Divider(AA2.d_2.n(this.$cmd | 1), composer);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                SectionContentKt.SectionContent(AA2.d_2.n(this.$cmd | 1), composer);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                BlockContentKt.BlockContent(AA2.d_2.n(this.$cmd | 1), composer);
                return Unit.INSTANCE;
        }
    }
}
