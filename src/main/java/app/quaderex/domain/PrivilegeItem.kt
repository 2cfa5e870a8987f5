package app.quaderex.domain

/** One privilege of a package: its id, the id of the package it belongs to, name, description and icon. */
data class PrivilegeItem(
    val id: String,
    val packageId: String,
    val name: String,
    val description: String,
    val icon: String?,
)
