package persons

/** The signed-in person, with what is known of their last session. */
interface PersonSource {
    val personType: PersonType
}

/** What the bank knows of a person's last session. */
class PersonType(val lastIpAddress: String?)
