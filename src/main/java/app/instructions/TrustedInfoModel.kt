package app.instructions

/**
 * All three fields are required. Equality compares title, subtitle and field type.
 */
data class TrustedInfoModel(val title: String, val subTitle: String, val fieldType: FieldType)
