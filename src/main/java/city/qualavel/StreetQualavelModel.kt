package city.qualavel

import ru.melrano.mobile.core.efs.models.data.ApiResponse

/**
 * ApiResponse typed with a StreetQualavelSuggestionBean payload for street lookups.
 */
class StreetQualavelModel : ApiResponse<StreetQualavelSuggestionBean>()
