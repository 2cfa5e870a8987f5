package instructions

import app.instructions.FieldType

/** The row kinds of the trusted-person info list, as the Java list adapter compares them. */
object ClientsListResponse {
    @JvmField val SIMPLE_FIELD: FieldType = FieldType.SIMPLE_FIELD
    @JvmField val CUSTOM_FIELD: FieldType = FieldType.CUSTOM_FIELD
}
