/*
 * Adapts one of two composable screens to a Function2 called with a Composer and a changed value.
 * invoke passes the captured content lambda, the modifier and flags | 1, run through
 * ComposeFlagsUtil.updateChangedFlags, to the screen chosen by mode, then returns Unit.
 */
package app.ui.compose;

import composeflags.ComposeFlagsUtil;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import composables.ActionScreenKt;

/**
 * Composable call packaged as a lambda; the constructor chosen picks
 * which of the two screens it renders.
 */
public final class ActionLambda implements Function2 {

    /**
     * 0 selects WidgetListScreen and any other value selects ActionScreen; only the constructors
     * set it, to 0 or 1.
     */
    public final int mode;

    public final Function0 content;
    public final Modifier modifier;
    public final int flags;

    /**
     * Content-first argument order gives mode 0.
     */
    public ActionLambda(
            Function0 content,
            Modifier modifier,
            int flags
    ) {
        this.mode = 0;
        this.content = content;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * Modifier-first argument order gives mode 1; the two constructors differ only in the order of
     * their first two parameters.
     */
    public ActionLambda(
            Modifier modifier,
            Function0 content,
            int flags
    ) {
        this.mode = 1;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0:
                ((Integer) changed).getClass();
                WidgetListLayoutKt.WidgetListScreen(
                        content,
                        modifier,
                        (Composer) composer,
                        ComposeFlagsUtil.updateChangedFlags(flags | 1),
                        0
                );
                break;

            default:
                ((Integer) changed).intValue();
                // ActionScreen takes the flags first and the content last, unlike
                // WidgetListScreen.
                ActionScreenKt.ActionScreen(
                        ComposeFlagsUtil.updateChangedFlags(flags | 1),
                        modifier,
                        (Composer) composer,
                        content
                );
                break;
        }
        return Unit.INSTANCE;
    }
}
