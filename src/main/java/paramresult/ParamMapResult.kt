package paramresult

/** Which keys a parameter map holds: FIELD_D, any of FIELD_C/B/A, then each of FIELD_C, FIELD_B and FIELD_A alone. */
data class ParamMapResult(
    val hasFieldD: Boolean,
    val hasAnyField: Boolean,
    val hasFieldC: Boolean,
    val hasFieldB: Boolean,
    val hasFieldA: Boolean,
)
