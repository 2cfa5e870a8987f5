/*
 * Fixes ApiResponse to CityQualavelSuggestionBean as one concrete, non-generic class.
 */
package city.qualavel

import ru.melrano.mobile.core.efs.models.data.ApiResponse

class CityQualavelSuggestionsData
	: ApiResponse<CityQualavelSuggestionBean>()
