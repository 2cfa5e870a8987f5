package app.statements.qr

import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

/** The presenter's widget data, under the name its scanner result handler (ActivityResultAdapter) reads. */
internal val EfsRentaTorPresenter.workflowData: WorkflowWidgetData? get() = widgetData
