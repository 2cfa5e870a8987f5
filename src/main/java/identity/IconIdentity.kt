package identity

/** What an icon shows: a drawable resource when given, else the identity picture of id. */
data class IconIdentity(
    val iconRes: Int? = null,
    val id: Long = 0L,
)
