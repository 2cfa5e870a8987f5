package app.workflow.field

import ru.melrano.mobile.core.workflow2.models.data.SelectedProduct
import widget.ViewActionEvent

/** A tap on a field's action icon: the field's [action] goes back to the workflow. */
class OnFieldActionClickEvent(override val action: SelectedProduct) : ViewActionEvent
