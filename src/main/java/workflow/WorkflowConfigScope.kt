package workflow

/** Stand-in for a workflow configuration scope, of a feature the first commit doesn't hold; keeps the dependencies it is given. */
class WorkflowConfigScope {
    val dependencies = ArrayList<Any?>()

    fun addDependencies(dependencies: Any?) {
        this.dependencies.add(dependencies)
    }
}
