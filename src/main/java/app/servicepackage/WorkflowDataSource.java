/*
 * Supplies workflow document data and a path string.
 */
package app.servicepackage;

import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowDocumentData;

public interface WorkflowDataSource {
    public WorkflowDocumentData getWorkflowData();

    public String getPath();
}
