/*
 * Moves a widget from one index to another in a shared list, reports the move by widget ids, and
 * then records ItemShift.NONE for every widget in the shift store.
 */
package app.pager.animation;

import java.util.ArrayList;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import r4.t;
import r4.y;

import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel;

public final class WidgetReorderAction implements Function2 {
    public final r4.r widgets;
    public final Function2 onMove;
    public final t shifts;

    public WidgetReorderAction(r4.r widgets, Function2 onMove, t shifts) {
        this.widgets = widgets;
        this.onMove = onMove;
        this.shifts = shifts;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int fromIndex = ((Number) obj).intValue();
        int toIndex = ((Number) obj2).intValue();
        r4.r widgets = this.widgets;
        // Both widgets are read before the list changes. The second is whatever sat at toIndex
        // beforehand, and its id is the one passed to onMove.
        PrideTixDomainModel.Widget widget = (PrideTixDomainModel.Widget) widgets.get(fromIndex);
        PrideTixDomainModel.Widget widget2 = (PrideTixDomainModel.Widget) widgets.get(toIndex);
        // Removes, then inserts. For [A, B, C, D] with from 1 and to 3, removing gives [A, C, D],
        // inserting at 3 gives [A, C, D, B], and onMove gets the ids of B and D.
        widgets.remove(fromIndex);
        widgets.add(toIndex, widget);
        this.onMove.invoke(widget.getId(), widget2.getId());
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(widgets, 10));
        y iterator = (y) widgets.listIterator();
        while (iterator.hasNext()) {
            arrayList.add(TuplesKt.to(iterator.next(), ItemShift.NONE));
        }
        // Each widget of the reordered list is paired with ItemShift.NONE, and the pairs go
        // through Fk5.q.v into shifts via putAll.
        this.shifts.putAll(Fk5.q.v(arrayList));
        return Unit.INSTANCE;
    }
}
