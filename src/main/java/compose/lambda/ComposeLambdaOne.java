/*
 * Restart lambda for three composables of the same shape: invoke() receives a Composer and an
 * Integer, recomputes the flags and calls LoadingSkeleton, ModifierBox or ModifierContent with the
 * stored modifier, for type 0, 1 or any other value.
 */
package compose.lambda;

import composeflags.ComposeFlagsUtil;

import androidx.compose.ui.Modifier;

import uikit.UiKitComponentsKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import designsystem.DesignSystemComponentsKt;

public final class ComposeLambdaOne implements Function2 {

    /**
     * The caller's flags, reused unchanged on every invoke.
     */
    public final int changedFlags;
    public final Modifier modifier;
    // Selects which composable invoke() restarts.
    public final int type;

    public ComposeLambdaOne(int changedFlags, int type, Modifier modifier) {
        this.type = type;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // The second argument is only cast, never used: a non-Integer throws
                // ClassCastException and null a NullPointerException.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set before updateChangedFlags, so 6 becomes 7 and 7 stays 7.
                int n = ComposeFlagsUtil.updateChangedFlags(this.changedFlags | 1);
                CardActionsKt.LoadingSkeleton(this.modifier, composer, n);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int n2 = ComposeFlagsUtil.updateChangedFlags(this.changedFlags | 1);
                UiKitComponentsKt.ModifierBox(this.modifier, composer2, n2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int n3 = ComposeFlagsUtil.updateChangedFlags(this.changedFlags | 1);
                DesignSystemComponentsKt.ModifierContent(this.modifier, composer3, n3);
                return Unit.INSTANCE;
        }
    }
}
