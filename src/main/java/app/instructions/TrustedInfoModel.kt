/*
 * Title, subtitle and field type; JvmField exposes them as plain Java fields.
 */
package app.instructions

data class TrustedInfoModel(@JvmField val title: String, @JvmField val subTitle: String, @JvmField val fieldType: FieldType)
