package employmentmodels

/** Whether the client is self-employed, or is being registered as such. */
data class EmploymentStatusModel(
    val isSelfEmployed: Boolean,
    val isInRegistration: Boolean,
)
