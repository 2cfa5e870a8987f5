package favorkits

/** Something that carries an ouid, the id OuidConverter takes out of it. */
interface OuidHolder {
    val ouid: String
}
