package app.factories

import widgets.api.ComponentKey

/**
 * Builds the set of workflow widgets that a feature's provider hands on; each [build] makes a new one.
 */
class WorkflowFactory {

    fun build(): ComponentKey = ComponentKey()
}
