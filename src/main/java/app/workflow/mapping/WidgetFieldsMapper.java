/*
 * Turns each field of the widget data into a FieldWidgetModel built from that field's title and
 * value. Each model is paired with its field id, in source order.
 */
package app.workflow.mapping;

import resolver.WidgetDataResolver;

import widget.Presenter;

import app.workflow.fieldwidget.FieldWidgetModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData;
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField;

public final class WidgetFieldsMapper implements WidgetDataResolver {

    public final List<Pair<String, Presenter>> mapFields(WorkflowWidgetData vmData) {
        final List<Pair<String, Presenter>> mappedFields = new ArrayList();
        for (final WorkflowField field : (List<WorkflowField>) (List) vmData.getWidget().getFields()) {
            // FieldData takes the value first and the title second.
            final FieldData presenterData = new FieldData(field.getValue(), field.getTitle());
            final Presenter presenter = new FieldWidgetModel(presenterData);
            // Duplicate ids yield separate pairs, and an empty field list gives an empty result;
            // init is not called on the models here.
            mappedFields.add(new Pair(field.getId(), presenter));
        }
        return mappedFields;
    }
}
