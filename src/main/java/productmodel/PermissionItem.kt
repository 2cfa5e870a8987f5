package productmodel

/** A permission of a phone: what it allows, whether it is allowed, and why not when it is denied. */
interface PermissionItem {
    val name: PermissionName
    val isAllowed: Boolean
    val denyReason: String?

    /** Whether the right is granted: [isAllowed] under the name the card checks call. */
    fun isGranted(): Boolean = isAllowed
}
