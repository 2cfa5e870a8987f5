package paramkeys

/** The keys of a validated parameter map. */
enum class ParamKey {
    FIELD_A,
    FIELD_B,
    FIELD_C,
    FIELD_D,
}
