/*
 * Packs the arguments of one of five composable calls into a Kotlin Function2, so the call can run
 * later with a Composer. The int variant chosen at construction decides which call invoke makes
 * and how the four captured objects are cast. Each branch sets bit 1 in the captured changed
 * flags, passes them through ComposeFlagsUtil.updateFlags, and returns Unit. Callers must put each
 * argument in the slot the chosen variant casts, or invoke throws ClassCastException.
 */
package app.compose2;

import servicepackage.LabelContent;
import servicepackage.ServicePackageBadge;

import androidx.compose.ui.Modifier;

import screenstate.ScreenState;

import androidx.compose.runtime.Composer;

import items.ItemRenderer;

import blocks.BlockRenderer;

import composeflags.ComposeFlagsUtil;

import contentlambda.ContentLambda;

import images.ImageContent;

import itemactions.ItemActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import itemconfig.ItemConfig;

import ru.sber.nova.composecore.utils.segment.Image;

import screens.ScreenContent;

public final class ScreenLambda implements Function2 {
    // Selects which composable invoke() calls.
    public final int variant;
    /**
     * Receiver or leading argument: the first LabelContent in variant 0, the ScreenState in 1, the
     * BlockRenderer or ItemRenderer whose render is called in 2 and 3, and the Image in any other
     * variant.
     */
    public final Object subject;
    /**
     * Cast to Modifier in variants 0 through 3, but to Image.ImageRes in the default branch.
     */
    public final Object modifier;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Changed flags captured at construction; invoke always ORs in 1 before updating them.
     */
    public final int changedFlags;

    /**
     * General constructor. Here modifier comes before subject, which is the reverse of the other
     * constructor's order, so callers must check which one they are calling.
     */
    public ScreenLambda(Object modifier, Object subject, Object first, Object second, int changedFlags, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.modifier = modifier;
        this.firstArg = first;
        this.secondArg = second;
        this.changedFlags = changedFlags;
    }

    /**
     * Typed constructor for the renderer variants 2 and 3: actions goes into firstArg and config
     * into secondArg, matching the casts in those branches.
     */
    public ScreenLambda(Object subject, Modifier modifier, ItemActions actions, ItemConfig config, int changedFlags, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.modifier = modifier;
        this.firstArg = actions;
        this.secondArg = config;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags;
        Object first = this.firstArg;
        Object target = this.subject;
        Object second = this.secondArg;
        // Any variant outside 0 to 3 falls into the default image branch, so an out-of-range value
        // is not rejected.
        switch (this.variant) {
            case 0:
                flags = ComposeFlagsUtil.updateFlags(this.changedFlags | 1);
                ServicePackageBadge serviceItem = (ServicePackageBadge) second;
                ServicePackagesContent.InfoRow((Modifier) this.modifier, (LabelContent) target, (LabelContent) first, serviceItem, (Composer) composer, flags);
                return Unit.INSTANCE;
            case 1:
                flags = ComposeFlagsUtil.updateFlags(this.changedFlags | 1);
                ScreenContent.Screen((Modifier) this.modifier, (ScreenState) target, (Function0) first, (ContentLambda) second, (Composer) composer, flags);
                return Unit.INSTANCE;
            case 2:
                flags = ComposeFlagsUtil.updateFlags(this.changedFlags | 1);
                ((BlockRenderer) target).render(flags, (Modifier) this.modifier, (Composer) composer, (ItemConfig) second, (ItemActions) first);
                return Unit.INSTANCE;
            case 3:
                flags = ComposeFlagsUtil.updateFlags(this.changedFlags | 1);
                ItemActions actions = (ItemActions) first;
                ((ItemRenderer) target).render(flags, (Modifier) this.modifier, (Composer) composer, (ItemConfig) second, actions);
                return Unit.INSTANCE;
            default:
                flags = ComposeFlagsUtil.updateFlags(this.changedFlags | 1);
                Function0 function0 = (Function0) first;
                Function0 function02 = (Function0) second;
                ImageContent.ImageItem((Image.ImageRes) this.modifier, (Image) target, function0, function02, (Composer) composer, flags);
                return Unit.INSTANCE;
        }
    }
}
