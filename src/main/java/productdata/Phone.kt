package productdata

/** A phone that gets a product's notifications, with its rights. */
data class Phone(val phone: String, val permissions: List<PermissionItem>)
