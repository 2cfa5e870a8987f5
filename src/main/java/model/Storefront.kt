package model

/** One storefront of the catalogue: the path its screen loads from, its title and subtitle. */
data class Storefront(val endpoint: String, val title: String, val subtitle: String)
