/*
 * Immutable PermissionItem: a permission name, whether it is allowed, and an optional deny reason.
 */
package app.phone.model

import productmodel.PermissionItem
import productmodel.PermissionName

data class PermissionItemImpl(override val name: PermissionName,
                              override val isAllowed: Boolean,
                              override val denyReason: String?) : PermissionItem
