/*
 * Recomposition callback that calls MenuWidgetListScreen.MenuWidgetList again with the captured
 * widgets, screen data and three callbacks when it is invoked with a composer.
 */
package app.pager.animation;

import screen.ScreenData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRecomposeAction implements Function2 {
    public final List widgets;
    public final ScreenData screenData;
    public final Function2 onMove;
    public final Function2 onClick;
    public final Function2 itemContent;
    public final int changedFlags;

    public ContentRecomposeAction(List widgets, ScreenData screenData, Function2 onMove, Function2 onClick, Function2 itemContent, int changedFlags) {
        this.widgets = widgets;
        this.screenData = screenData;
        this.onMove = onMove;
        this.onClick = onClick;
        this.itemContent = itemContent;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Sets the lowest bit of the captured flags before passing them through AA2.d_2.n; for
        // example, flags 4 become 5.
        int changedInstance = AA2.d_2.n(this.changedFlags | 1);
        // The first invocation argument is cast to the composer, and the second argument is
        // ignored.
        MenuWidgetListScreen.MenuWidgetList(this.widgets, this.screenData, this.onMove, this.onClick, this.itemContent, (g4.j_2) obj, changedInstance);
        return Unit.INSTANCE;
    }
}
