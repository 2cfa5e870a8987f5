package app.instructions

/**
 * Which row layout a [TrustedInfoModel] gets; the adapter uses the ordinal as its view type, so
 * SIMPLE_FIELD comes first and CUSTOM_FIELD second.
 */
enum class FieldType {
    SIMPLE_FIELD,
    CUSTOM_FIELD,
}
