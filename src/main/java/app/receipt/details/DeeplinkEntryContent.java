/*
 * Draws the receipt text for an entry opened by deeplink by passing its linkReceiptImage to
 * ReceiptDetailsScreenKt.receiptText, unless Compose lets the group be skipped.
 */
package app.receipt.details;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.presentation.receipt.SempReceiptDetailsEntryOption;

public final class DeeplinkEntryContent implements Function2<Composer, Integer, Unit> {

    public final SempReceiptDetailsEntryOption.FromDeeplink option;

    public DeeplinkEntryContent(final SempReceiptDetailsEntryOption.FromDeeplink option) {
        this.option = option;
    }

    @Override
    public final Unit invoke(Composer o, Integer o2) {
        Composer composer = (Composer) o;
        int changed = ((Number) o2).intValue();
        // Skips only when the low two bits of changed equal 2 and the composer is skipping. For
        // example, changed 2 may skip, while changed 0 or 3 always draws.
        if((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ReceiptDetailsScreenKt.receiptText(0, composer, option.linkReceiptImage);
        }

        return Unit.INSTANCE;
    }
}
