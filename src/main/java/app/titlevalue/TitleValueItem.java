/*
 * Holds the title and value of the first field of a workflow widget's data so a binder can show
 * them.
 */
package app.titlevalue;

import widget.Presenter;

import ru.melrano.mobile.core.workflow2.models.data.WorkflowField;
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData;

import unnamed.StringBuilderTripleAppender;

public final class TitleValueItem extends Presenter {
    public String title;
    public String value;

    @Override
    public void bindData(WorkflowWidgetData widgetData, String wizardId) {
        // The superclass handles the shared widget data first, and the two fields are filled after
        // it returns.
        super.bindData(widgetData, wizardId);
        // Only item 0 is read and any further items are ignored.
        WorkflowField field = StringBuilderTripleAppender.getItem(widgetData, 0);
        // Both fields stay null until bindData has run.
        title = field.getTitle();
        value = field.getValue();
    }
}
