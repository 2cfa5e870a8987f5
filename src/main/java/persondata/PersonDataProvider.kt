package persondata

/** What the mobile bank needs to know of the client: whether he has the full tariff, and his phones. */
interface PersonDataProvider {
    fun hasFullTariff(): Boolean

    fun getPhones(): List<String>
}
