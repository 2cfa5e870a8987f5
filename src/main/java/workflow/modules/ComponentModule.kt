package workflow.modules

/** A module of workflow widget components that a feature adds to the widgets' component. */
open class ComponentModule @JvmOverloads constructor(val name: String? = null)
