package personaldata

/** The personal-data feature's loader of the client's personal data, as other features take it. */
interface PersonalDataProvider {
    val personalDataInteractor: PersonalDataInteractor
}
