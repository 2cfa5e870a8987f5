package app.calc.screen

/**
 * A workflow screen whose widgets share common values: [applyValues] shows the values the
 * [commonValuesRepository] holds now, unless its input [processor] (a focus.FocusProtocol) has the focus.
 */
interface WorkflowActivity {
    val processor: Any

    val commonValuesRepository: CommonValues

    fun applyValues(values: Map<String, String?>)

    /** The values the screen's widgets share, by key. */
    interface CommonValues {
        fun currentValues(): Map<String, String?>
    }
}
