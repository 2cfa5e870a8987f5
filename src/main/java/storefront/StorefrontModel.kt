package storefront

/** A storefront to show: the path its screen loads from, its title and subtitle. */
data class StorefrontModel(val endpoint: String, val title: String, val subtitle: String)
