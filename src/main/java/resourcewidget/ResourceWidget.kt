package resourcewidget

import ru.melrano.mobile.core.workflow2.models.data.ReferenceGroup
import widget.WidgetBase

/** A workflow widget in which a resource (card or account) is picked from the screen's references. */
interface ResourceWidget : WidgetBase {
    /** Calls [listener] with the references each time they arrive; the subscription re-runs the field's validation. */
    fun subscribeOnReferences(listener: (Map<String, ReferenceGroup>) -> Unit): ValidationSubscription

    interface ValidationSubscription {
        /** Checks the picked resource again; [showError] shows the error on the field when it fails. */
        fun validate(showError: Boolean)
    }
}
