/*
 * Builds a one-element list pairing a key string with a new WorkflowReferenceWidget presenter. The
 * key is the id of the WorkflowField extracted under "widgetData", or else the widget data's
 * toString().
 */
package provider.factory;

import workflowdata.WidgetDataExtractor;

import resolver.WidgetDataResolver;

import widget.Presenter;

import app.ui.dateselect.WorkflowReferenceWidget;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData;
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField;

public final class WidgetItemsProvider implements WidgetDataResolver {
    public List<Pair<String, Presenter>> buildWidgetItems(WorkflowWidgetData smsSecurityLong) {
        String valueOf;
        // The cast throws ClassCastException if the extractor returns a non-null value that is not
        // a WorkflowField.
        WorkflowField stringValueOrNull = (WorkflowField) WidgetDataExtractor.extract(smsSecurityLong, "widgetData");
        // The id is assigned inside the condition. A missing field and a field with a null id both
        // fall through to toString(), which calls into the argument and throws if it is null.
        if (stringValueOrNull == null
                || (valueOf = stringValueOrNull.getId()) == null) {
            valueOf = smsSecurityLong.toString();
        }
        return CollectionsKt.listOf(new Pair(valueOf, new WorkflowReferenceWidget()));
    }
}
