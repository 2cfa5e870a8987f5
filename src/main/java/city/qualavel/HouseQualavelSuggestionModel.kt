package city.qualavel

import ru.melrano.mobile.core.efs.models.data.ApiResponse

/**
 * ApiResponse typed with a HouseQualavelSuggestion payload for house lookups.
 */
class HouseQualavelSuggestionModel : ApiResponse<HouseQualavelSuggestion>()
