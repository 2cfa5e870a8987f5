package prepare

import ru.melrano.mobile.backend.BankBackend

/**
 * What the full-tariff preparing screen asks the bank: whether the full tariff can be connected
 * from the app at all, and whether the client has a card to pay it from.
 */
class PrepareInteractor {

    /** The bank offers connecting the full tariff in the app. */
    fun isEnabled(): Boolean =
        BankBackend.records(FULL_TARIFF).firstOrNull()?.get("available") == "true"

    /** The client has a card the tariff can be paid from. */
    fun hasPaymentCard(): Boolean = BankBackend.records("cards").isNotEmpty()

    companion object {
        const val FULL_TARIFF = "mobileBankFullTariff"
    }
}
