package efs.nornelix.fields

/**
 * The rows of the receipt form that its screen inserts into and removes from the form's items:
 * the buyer rows of a legal entity ([jurItem] for a Russian one, [jurForeignItem] for a Russian or
 * foreign one), the optional [fields] that the fields toggle hides and shows, and the
 * [secondaryFields] that the secondary toggle hides and shows (taken out of [fields] meanwhile).
 */
class NorneLixFieldsData {
    var jurItem: Any? = null
    var jurForeignItem: Any? = null
    val fields: MutableList<Any> = mutableListOf()
    val secondaryFields: MutableList<Any> = mutableListOf()
}
