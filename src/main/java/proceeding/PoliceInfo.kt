package proceeding

/** The traffic police record that a proceeding comes from: the incident, the car and where it was. */
data class PoliceInfo(
    val dateIncident: String?,
    val carSign: String?,
    val place: String?,
    val nameGIBDD: String?,
    val koap: String?,
    val latitude: Double?,
    val longitude: Double?,
    val ref: String?,
)
