/*
 * Renders a list item that shows a required title and an optional message. Tapping the item runs
 * onDismiss.
 */
package app.insurance.coverage;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import listitem.ListItems;

import ru.sber.nova.composecore.utils.segment.SegmentTextUtils;
import ru.sber.nova.composecore.utils.segment.Text;

public final class TextDialogContent implements Function2 {
    public final Function0<Unit> onDismiss;
    public final String title;
    public final String message;

    public TextDialogContent(String title, String message, Function0 onDismiss) {
        this.onDismiss = onDismiss;
        this.title = title;
        this.message = message;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Same skip rule as the other composable bodies: low two bits equal to 2 and a composer
        // that may skip.
        if ((intValue & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Text.TextString titleText = SegmentTextUtils.textOf(this.title);
            String message = this.message;
            // A null message gives a null secondary text, so the item then shows only the title.
            Text.TextString messageText = message != null ? SegmentTextUtils.textOf(message) : null;
            // Only the click handler, title and message slots are filled. The remaining slots stay
            // null or false.
            ListItems.ListItem(this.onDismiss, null, null, titleText, messageText, null, null, null,
                    false, null, null, null, null, null, null, false,
                    composer, 0, 0, 65510);
        }
        return unit;
    }
}
