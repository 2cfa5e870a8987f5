/*
 * Re-enters the renderActivityItems composable with everything it captured: modifier, listener,
 * item model, item list, enabled flag, color and expanded flag, plus the composer supplied by the
 * caller. The flags passed on are the captured changed value with bit 1 set, normalized by
 * ComposeFlagsUtil. Rendering and listener calls all happen inside renderActivityItems.
 */
package obladex.widget;

import activitiesapi.ActivitiesWidgetListener;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import composeflags.ComposeFlagsUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

import ru.melrano.mobile.feature.efs.selfemployed.impl.core.workflow.widget.activities.v2.OblaDexV2WidgetItemModel;

public final class OblaDexWidgetContent implements Function2 {
    public final Modifier modifier;
    public final ActivitiesWidgetListener listener;
    public final OblaDexV2WidgetItemModel model;
    public final ImmutableList items;
    /**
     * Together with expanded, this is one of two boolean parameters passed to renderActivityItems
     * in fixed positions. Swapping them would compile silently.
     */
    public final boolean enabled;
    public final long color;
    public final boolean expanded;
    public final int changed;

    public OblaDexWidgetContent(Modifier modifier, ActivitiesWidgetListener listener, OblaDexV2WidgetItemModel model, ImmutableList items, boolean enabled, long color, boolean expanded, int changed) {
        this.modifier = modifier;
        this.listener = listener;
        this.model = model;
        this.items = items;
        this.enabled = enabled;
        this.color = color;
        this.expanded = expanded;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, changed = 0 becomes 1 before normalization. The incoming Integer is unboxed
        // but does not affect the flags.
        int flags = ComposeFlagsUtil.updateChangedFlags(this.changed | 1);
        // The arguments follow the constructor order exactly, and renderActivityItems expects the
        // composer and flags last.
        ActivitiesWidgetKt.renderActivityItems(this.modifier, this.listener, this.model, this.items, this.enabled, this.color, this.expanded, composer, flags);
        return Unit.INSTANCE;
    }
}
