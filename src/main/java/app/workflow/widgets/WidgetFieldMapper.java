/*
 * Turns the fields of a workflow widget into an ordered list that pairs each field's id with a new
 * TipsFieldPresenter for that field.
 */
package app.workflow.widgets;

import app.tips.ui.TipsFieldPresenter;
import widget.Presenter;
import kotlin.Pair;
import resolver.WidgetDataResolver;
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField;
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps widget fields from workflow data.
 */
public final class WidgetFieldMapper implements WidgetDataResolver {

    public final List<Pair<String, Presenter>> mapWidgetFields(WorkflowWidgetData widgetData) {
        List<Pair<String, Presenter>> fields = new ArrayList<>();
        // The field list is cast without a check, and null fields are skipped, so the result keeps
        // input order but can be shorter than the input.
        for (WorkflowField field : (List<WorkflowField>) (List) widgetData.getWidget().getFields()) {
            if (field != null) {
                fields.add(new Pair<>(field.getId(), new TipsFieldPresenter(field)));
            }
        }
        return fields;
    }
}
