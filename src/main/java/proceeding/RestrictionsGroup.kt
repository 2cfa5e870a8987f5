package proceeding

import restrictions.CategoryInfo

/** The restrictions of one category. */
data class RestrictionsGroup(
    val category: CategoryInfo,
    val restrictions: List<RestrictionInfo>?,
)
