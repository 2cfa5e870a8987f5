package workflowroutes

import reflector.ReflectorContext
import workflowdsl.WorkflowDsl

/** Stand-in for the workflow routes, of a feature the first commit doesn't hold. */
object WorkflowRoutes {
    fun register(dsl: WorkflowDsl, context: ReflectorContext, path: String, name: String, key: String) {}
}
