package personaldata

/** A phone of the client's personal data: its [number] and the [text] it is shown as. */
data class PersonalPhone(val number: String, val text: String)

/** The client's personal data as far as the mobile bank reads it. */
data class PersonalData(val phones: List<PersonalPhone>)

/** The answer of a personal-data load. */
data class PersonalDataResult(val personalData: PersonalData?)

/** Loads the client's personal data; [force] skips the cache. */
fun interface PersonalDataInteractor {
    suspend fun getPersonalData(force: Boolean): PersonalDataResult
}
