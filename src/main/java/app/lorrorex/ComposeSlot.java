/*
 * Acts as a two-mode Compose slot lambda. invoke receives the Composer and change flags. In mode 0
 * it renders LorroRexContent for a model and its click action. In any other mode it renders
 * SegmentTextUtils content for a Modifier under provided inset and content defaults. Both branches
 * skip the group when the flags report no change and the composer allows skipping. The mode is
 * fixed at construction and decides how content and onAction are cast.
 */
package app.lorrorex;

import app.actions.LorroRexClickAction;

import app.segment.SegmentTextUtils;

import androidx.compose.ui.Modifier;

import app.material.ContentDefaults;
import app.material.InsetsSpec;

import androidx.compose.runtime.Composer;
import app.composeruntime.CompositionLocals;
import app.composeruntime.ProvidedValue;

import app.composelambda.ComposableLambdas;

import app.locals.LocalProviders;

import app.theme.ComposeHelper;

import app.text.TextFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.lorrorex.StatementsLorroRexModel;

public final class ComposeSlot implements Function2 {
    /**
     * Picks the branch in invoke: 0 for LorroRex content, any other value for the Modifier-based
     * content.
     */
    public final int mode;
    public final Object content;
    public final Function0 onAction;

    /**
     * The mode comes last, and the types of content and onAction must suit the chosen mode.
     */
    public ComposeSlot(Object content, Function0 onAction, int mode) {
        this.mode = mode;
        this.content = content;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // Low two bits equal to 2 mean no input changed. For example, flags 6 (binary 110)
                // give 6 & 3 = 2, so with skipping allowed the group is skipped.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // In mode 0, content must be a StatementsLorroRexModel and onAction a
                    // LorroRexClickAction, or the casts throw.
                    ComposeHelper.wrap((Function2) ComposableLambdas.composableLambda(-1161900057, new LorroRexContent((StatementsLorroRexModel) this.content, (LorroRexClickAction) this.onAction), composer), composer, 6);
                }
                // Function2 must return a value, so Unit stands for "nothing".
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // Same skip test as mode 0: low bits 2 plus composer skipping means nothing is
                // recomposed.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // In other modes content must be a Modifier; the provided inset and content
                    // defaults apply only inside the wrapped lambda.
                    CompositionLocals.provide(new ProvidedValue[]{InsetsSpec.LOCAL.provides(TextFormatter.DEFAULT), LocalProviders.provide(0, ContentDefaults.DEFAULT)}, (Function2) ComposableLambdas.composableLambda(-742157349, new SegmentTextUtils((Modifier) this.content, (Function0) this.onAction), composer2), composer2, 56);
                }
                return Unit.INSTANCE;
        }
    }
}
