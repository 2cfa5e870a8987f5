/*
 * Restart lambda for ActionBanner: when invoked with a Composer, it calls ActionBanner again with
 * the captured modifier, enabled flag, model and onAction callback.
 */
package compose.lambda;

import composeflags.ComposeFlagsUtil;

import androidx.compose.ui.Modifier;

import banner.ActionBannerModel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaTwo implements Function2 {

    public final int changedFlags;
    public final boolean enabled;
    public final int flags;
    public final ActionBannerModel model;
    public final Function0 onAction;
    public final Modifier modifier;

    public ComposeLambdaTwo(Modifier modifier, boolean enabled, ActionBannerModel model, Function0 onAction, int changedFlags, int flags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.model = model;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A non-Integer second argument fails the cast below even though its value is unused.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only changedFlags gets bit 0 set and updated, so 4 becomes 5; flags goes to
        // ActionBanner's last parameter unchanged.
        int n = ComposeFlagsUtil.updateChangedFlags(this.changedFlags | 1);
        CardActionsKt.ActionBanner(this.modifier, this.enabled, this.model, this.onAction, composer, n, this.flags);
        return Unit.INSTANCE;
    }
}
