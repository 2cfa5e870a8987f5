/*
 * Renders a LorroRex layout from a StatementsLorroRexModel. invoke maps the model's title,
 * optional subtitle, optional button text and optional icon into LorroRexLayout arguments, and
 * passes the click action as the dismiss callback. Each optional field is paired with a visibility
 * flag, so a missing value is replaced with empty text or icon id 0 and marked hidden. The whole
 * body is skipped when the recomposition flags report no change and the composer allows skipping.
 */
package app.lorrorex;

import app.actions.LorroRexClickAction;
import androidx.compose.runtime.Composer;
import app.sheet.LorroRexLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.sber.nova.composecore.utils.segment.Image;
import ru.sber.nova.composecore.utils.segment.Text;
import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.lorrorex.StatementsLorroRexModel;

/**
 * Compose-контент LorroRex.
 */
public final class LorroRexContent implements Function2<Composer, Integer, Unit> {
    /**
     * Supplies all the text and icon values, read afresh on each invoke.
     */
    public final StatementsLorroRexModel model;
    /**
     * Passed to the layout cast to Function0, so the action object must also be a Function0 or
     * that cast throws.
     */
    public final LorroRexClickAction onDismiss;

    public LorroRexContent(StatementsLorroRexModel model, LorroRexClickAction onDismiss) {
        this.model = model;
        this.onDismiss = onDismiss;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // The low two bits equal to 2 mean no argument changed. Together with composer skipping,
        // the layout call is skipped entirely.
        if ((num.intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            StatementsLorroRexModel statementsLorroRexModel = this.model;
            // The title is used as it is, with no null fallback, unlike the optional fields below.
            Text.TextString textAsString = new Text.TextString(statementsLorroRexModel.title, null);
            String subtitle = statementsLorroRexModel.subtitle;
            // A null subtitle becomes empty text, and the flag on the next line stays false so it
            // is not shown.
            Text.TextString textString = new Text.TextString(subtitle == null ? "" : subtitle, null);
            boolean z = subtitle != null;
            String buttonText = statementsLorroRexModel.buttonText;
            // The button text follows the same rule: null gives empty text plus a false flag.
            Text.TextString buttonTextString = new Text.TextString(buttonText != null ? buttonText : "", null);
            boolean z2 = buttonText != null;
            // A null icon gives resource id 0 with a false flag. An icon of 42 passes 42 with
            // true.
            Integer icon = statementsLorroRexModel.icon;
            // The composer is passed through so the layout joins the current composition. The
            // nulls leave its optional slots unset.
            LorroRexLayoutKt.LorroRexLayout(
                    textAsString,
                    null,
                    textString,
                    z,
                    null,
                    new Image.ImageRes(
                            icon != null ? icon.intValue() : 0,
                            null, null, null, 14
                    ),
                    icon != null,
                    null,
                    0,
                    0,
                    buttonTextString,
                    z2,
                    false,
                    null,
                    (Function0) this.onDismiss,
                    null,
                    composer,
                    0,
                    0,
                    45970
            );
        }
        return Unit.INSTANCE;
    }
}
