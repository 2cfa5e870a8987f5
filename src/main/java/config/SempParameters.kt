package config

/** A self-employed workflow screen's launch configuration: the name of the workflow it starts. */
class SempParameters(private val flow: String) {
    fun flow(): String = flow

    fun flowName(): String = flow
}
