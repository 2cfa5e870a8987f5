/*
 * Composable body that draws an ActionButton with an empty text segment, a clickable-semantics
 * modifier and the DEFAULT style, wired to the captured click callback. Before drawing, it applies
 * the captured theme and color through ThemeUtils. The semantics lambda is stored in the
 * composer's remembered slot, so later recompositions reuse one instance instead of building a new
 * one. When Compose reports nothing changed and is skipping, the whole body is bypassed.
 */
package app.callback2;

import androidx.compose.ui.Modifier;

import components.ActionButtonKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lambdas.IndexedLambda;

import modifiers.ClickableModifiers;

import notifications.NotificationsViewModel;

import ru.sber.nova.composecore.utils.segment.Text;
import ru.sber.nova.composecore.utils.segment.TextSegments;

import theme.ThemeConfig;
import theme.ThemeUtils;

public final class TextSegmentContent implements Function2<Composer, Integer, Unit> {
    public final ThemeConfig themeConfig;
    public final long color;
    public final Function0<Unit> onClick;

    public TextSegmentContent(long color, ThemeConfig themeConfig, Function0 onClick) {
        this.themeConfig = themeConfig;
        this.color = color;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        // Only the low two bits of the Compose flag word are tested. For num = 6, 6 & 3 = 2, so
        // the group is skipped if the composer is skipping. For num = 7, 7 & 3 = 3, so the button
        // is always drawn.
        if ((num.intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long color = this.color;
            ThemeUtils.INSTANCE.applyTheme(this.themeConfig, color, false, 6);
            Text.TextString string = TextSegments.string("");
            Modifier.Companion companion = Modifier.Companion;
            // The replace group with a fixed key keeps the remembered slot at a stable position. A
            // value of Empty means the slot was never filled, so the IndexedLambda is created once
            // and stored; later passes read it back.
            composer.startReplaceGroup(-1258333546);
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.Empty) {
                remembered = new IndexedLambda(17);
                composer.updateRememberedValue(remembered);
            }
            Function1 function1 = (Function1) remembered;
            composer.endReplaceGroup();
            Modifier modifier = ClickableModifiers.semantics(companion, function1, false);
            NotificationsViewModel style = NotificationsViewModel.DEFAULT;
            // The button label is the empty string segment built above, and the click handler is
            // the captured onClick passed through unchanged.
            ActionButtonKt.ActionButton(this.onClick, modifier, null, string, null, null, null, null, false, null, null, null, style, null, null, false, composer, 3072, 384, 61428);
        }
        return Unit.INSTANCE;
    }
}
