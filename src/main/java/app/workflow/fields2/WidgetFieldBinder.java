/*
 * Binds a workflow widget to the first of its linked fields. After the base presenter's bindWidget
 * runs, it records that field's reference id and id along with the widget's first event. A widget
 * whose field list is empty is refused.
 */
package app.workflow.fields2;

import utils.ListUtils;

import valueholder.ValueHolder;

import java.util.List;

import utils.CollectionUtils;

import presenter.BasePresenter;

import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent;
import ru.melrano.mobile.core.workflow2.models.data.PropertyValue;
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField;
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidget;
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData;

public abstract class WidgetFieldBinder extends BasePresenter {
    public String referenceId;
    public ResourceEvent binding;
    public String id;
    /**
     * Created once per binder; bindWidget leaves it untouched.
     */
    public final ValueHolder valueHolder = new ValueHolder(3);

    @Override
    public void bindWidget(WorkflowWidgetData workflowWidgetData, String key) {
        // The base binding runs first, so it has already happened by the time an empty field list
        // makes this method throw.
        super.bindWidget(workflowWidgetData, key);
        WorkflowWidget widget = workflowWidgetData.getWidget();
        List<WorkflowField> fields = widget.getFields();
        if (!CollectionUtils.isEmpty(fields)) {
            PropertyValue propertyValue = widget.getProperty().get("tabbar");
            if (!(propertyValue == null || propertyValue.getIntValue() == null)) {
                propertyValue.getIntValue().intValue();
            }
            // binding takes ListUtils.firstOrNull of the widget events. Fields after the first one
            // are ignored.
            this.binding = ListUtils.firstOrNull(widget.getEvents());
            WorkflowField workflowField = fields.get(0);
            this.referenceId = workflowField.getReferenceId();
            this.id = workflowField.getId();
            return;
        }
        // Reached only when CollectionUtils.isEmpty accepts the field list. In that case
        // referenceId, id and binding keep their previous values.
        throw new IllegalStateException("Список связанных полей не должен быть пустым");
    }
}
