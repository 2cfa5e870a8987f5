package app.tips.ui

import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import widget.Presenter

/** The presenter of one field of a workflow widget: it keeps the [field] it shows. */
class TipsFieldPresenter(val field: WorkflowField) : Presenter()
