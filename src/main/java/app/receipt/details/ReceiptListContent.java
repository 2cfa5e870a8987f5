/*
 * Renders MyIncomeReceiptScreensKt.ReceiptInfo for a receipt opened from the receipt list, handing
 * it the entry's receipt and the DateFormatter kept in state.
 */
package app.receipt.details;

import app.ui.format.DateFormatter;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.presentation.receipt.SempReceiptDetailsEntryOption;

public final class ReceiptListContent implements Function2<Composer, Integer, Unit> {

    public final SempReceiptDetailsEntryOption.FromReceiptList option;
    public final DateFormatter state;

    public ReceiptListContent(
            final SempReceiptDetailsEntryOption.FromReceiptList option,
            final DateFormatter state
    ) {
        this.option = option;
        this.state = state;
    }

    @Override
    public final Unit invoke(Composer o, Integer o2) {
        Composer composer = o;
        int dummy = ((Number) o2).intValue();
        // When the low two bits of the mask are 2 and the composer may skip, it jumps to the group
        // end and draws nothing. Any other mask, such as 0 or 1, renders the receipt info with a
        // zero flag.
        if((dummy & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else MyIncomeReceiptScreensKt.ReceiptInfo(option.receipt,
                state,
                composer, 0);

        return Unit.INSTANCE;
    }
}
