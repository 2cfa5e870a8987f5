package config

/** A self-employed workflow screen's launch configuration: the name of the workflow it starts. */
class SempParameters(private val flow: String) {
    fun flow(): String = flow

    fun flowName(): String = flow

    /** The EFS launch parameter of the operation action; no configuration names one, so it is empty. */
    fun efsParameter(): String = ""

    /** The "pre" launch parameter of the operation action; no configuration names one, so it is empty. */
    fun preParameter(): String = ""
}
