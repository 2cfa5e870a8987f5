package tips.model

/** The employee a tip goes to, as the details screen's header shows them. */
data class EmployeeInfoModel(
    val name: String,
    val purpose: String?,
    val imageUrl: String,
)
