package config

/** A self-employed workflow screen's launch configuration: the name of the workflow it starts. */
class SempParameters(private val flow: String) {
    fun flow(): String = flow

    fun flowName(): String = flow

    private var efsParameter = ""
    private var preParameter = ""

    /** A configuration that also carries the EFS and "pre" launch parameters of the operation action. */
    constructor(flow: String, efsParameter: String, preParameter: String) : this(flow) {
        this.efsParameter = efsParameter
        this.preParameter = preParameter
    }

    /** The EFS launch parameter; empty when the configuration names none. */
    fun efsParameter(): String = efsParameter

    /** The "pre" launch parameter; empty when the configuration names none. */
    fun preParameter(): String = preParameter
}
