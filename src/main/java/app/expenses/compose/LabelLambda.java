/*
 * Defers one of two composable calls, a dialog button or a tag cell, chosen by $type and run when
 * a Composer arrives. The generic $label, $content and $handler fields hold different kinds of
 * value in each variant, and invoke casts them back, so each constructor must stay in step with
 * its branch.
 */
package app.expenses.compose;

import composeflags.ComposeFlagsUtil;

import labels.LabelModels;

import tags.TagCellKt;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LabelLambda implements Function2 {
    public final int $type;
    public final Object $label;
    public final androidx.compose.ui.Modifier $modifier;
    public final Object $content;
    public final Object $handler;
    public final boolean $enabled;
    public final int $changed;

    /**
     * Dialog button variant: $label holds the main label, $content the body text and $handler the
     * Function1 click callback.
     */
    public LabelLambda(int $changed, androidx.compose.ui.Modifier $modifier, String $dialogBtnMainLabel, String $bodyModel,
                       Function1 $onClick, boolean $enabled) {
        this.$type = 0;
        this.$label = $dialogBtnMainLabel;
        this.$modifier = $modifier;
        this.$content = $bodyModel;
        this.$handler = $onClick;
        this.$enabled = $enabled;
        this.$changed = $changed;
    }

    public LabelLambda(LabelModels.Tag $tagKey, Function2 $onClick, androidx.compose.ui.Modifier $modifier,
                       State $state, boolean $enabled, int $changed) {
        // Tag variant: $label holds the tag, $content the Function2 callback, and $handler the
        // State.
        this.$type = 1;
        this.$label = $tagKey;
        this.$content = $onClick;
        this.$modifier = $modifier;
        this.$handler = $state;
        this.$enabled = $enabled;
        this.$changed = $changed;
    }

    @Override
    public Object invoke(Object composer, Object number) {
        // Only $type 1 selects the tag; 0 and any other value fall through to the dialog button.
        switch (this.$type) {
            case 1: {
                Composer composerImpl = (Composer) composer;
                ((Integer) number).intValue();
                // Both branches OR bit 1 into $changed before updateChangedFlags; for instance, 4
                // becomes 5.
                int updated = ComposeFlagsUtil.updateChangedFlags(this.$changed | 1);
                State state = (State) this.$handler;
                boolean isEnabled = this.$enabled;
                TagCellKt.renderTag((LabelModels.Tag) this.$label, (Function2) this.$content, this.$modifier, state,
                        isEnabled, composerImpl, updated);
                return Unit.INSTANCE;
            }
            default: {
                Composer composerImpl = (Composer) composer;
                ((Integer) number).intValue();
                int updated = ComposeFlagsUtil.updateChangedFlags(this.$changed | 1);
                Function1 onClick = (Function1) this.$handler;
                boolean isEnabled = this.$enabled;
                String mainLabel = (String) this.$label;
                // renderDialogButton takes the flags first and the composer third, unlike the tag
                // call, where both come last.
                DialogButtonCellKt.renderDialogButton(updated, this.$modifier, composerImpl, mainLabel,
                        (String) this.$content, onClick, isEnabled);
                return Unit.INSTANCE;
            }
        }
    }
}
