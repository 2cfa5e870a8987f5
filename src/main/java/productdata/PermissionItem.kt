package productdata

/** One right of a phone, and whether the bank has it switched on. */
data class PermissionItem(val name: PermissionName, val isEnabled: Boolean)
