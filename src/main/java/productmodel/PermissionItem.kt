package productmodel

/** A permission of a phone: what it allows, and whether it is granted. */
interface PermissionItem {
    val name: String
    val granted: Boolean
}
