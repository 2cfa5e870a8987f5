package landlords.repository

/** Where the landlords' web pages live: the list of real estates and their settings. */
interface LandlordsUrlSource {
    val realEstatesUrl: String
    val realEstatesSettingsUrl: String
}
