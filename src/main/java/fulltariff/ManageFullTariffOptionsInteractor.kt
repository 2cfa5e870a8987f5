package fulltariff

/** Manages the options of the client's full tariff. */
interface ManageFullTariffOptionsInteractor {

    /** The full tariff's options that the client may manage; null when there are none. */
    fun getOptions(): Any?
}
