package workflowcore

import statemachine.WorkflowStateMachine

/** Makes the workflow engines of a feature, each set up by the feature's [Config]. */
class StateMachineFactory(private val config: WorkflowCoreConfig) {

    /** What a feature sets on a new engine: its request mapper, plugins, sub-flow router and widget processor. */
    class Config {
        var apiMapper: ApiMapperProvider.ApiMapper? = null
        var plugins: List<Any> = emptyList()
        var subFlowRouter: Any? = null
        var widgetProcessor: Any? = null
    }

    /** A new engine over the core's gateway; the first plugin receives its analytics. */
    fun create(configure: (Config) -> Unit): WorkflowStateMachine {
        val settings = Config().also(configure)
        return config.createStateMachine().also { it.analytics = settings.plugins.firstOrNull() }
    }
}
