package person

/** Where the client's profile type comes from; null while it isn't loaded. */
fun interface PersonSource {
    fun getPersonType(): PersonType?
}
