/*
 * Maps workflow widget data to a one-element list holding a new HintPresenter, keyed by an id
 * taken from the data's "widgetData" field.
 */
package app.workflow.mappers;

import resolver.WidgetDataResolver;
import ui.hint.HintPresenter;
import workflowdata.WidgetDataExtractor;
import widget.Presenter;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import ru.melrano.mobile.core.workflow2.models.data.WorkflowField;
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData;

public final class WidgetDataMapper
implements WidgetDataResolver {
    @Override
    public final List<Pair<String, Presenter>> map(WorkflowWidgetData workflowWidgetData) {
        String string2;
        WorkflowField workflowField = (WorkflowField)WidgetDataExtractor.extract(workflowWidgetData, "widgetData");
        // The assignment inside the condition runs only when the field is non-null. The key is
        // therefore the field's id when it exists and is non-null, and otherwise the widget data's
        // toString(), covering both a missing field and a null id.
        if (workflowField == null || (string2 = workflowField.getId()) == null) {
            string2 = workflowWidgetData.toString();
        }
        HintPresenter hintPresenter = new HintPresenter();
        return CollectionsKt.listOf(new Pair<>(string2, hintPresenter));
    }
}
