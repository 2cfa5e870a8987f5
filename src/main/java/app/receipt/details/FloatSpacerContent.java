/*
 * Emits MyIncomeReceiptScreensKt.Spacer with the stored spacing and a zero flag argument, or skips
 * when the composer allows it.
 */
package app.receipt.details;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatSpacerContent implements Function2<Composer, Integer, Unit> {

    public final float spacing;

    public FloatSpacerContent(final float spacing) {
        this.spacing = spacing;
    }


    @Override
    public final Unit invoke(Composer o, Integer o2) {
        Composer composer = o;
        int dummy = ((Number) o2).intValue();
        // This uses the same skip test as the other entry contents: the low two bits equal 2 and
        // the composer is skipping.
        if((dummy & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MyIncomeReceiptScreensKt.Spacer(spacing,
                    0,
                    composer
            );
        }

        return Unit.INSTANCE;
    }
}
