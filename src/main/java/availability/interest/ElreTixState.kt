/*
 * A sealed set of five outcomes for loading availability details, so a when over the state can be
 * exhaustive. Three variants step down from full details with a legend, to details with an error
 * message, to an error message alone, and each of them keeps its analytics parameters.
 */
package availability.interest

import details.InterestModels

/**
 * Статусы данных графика доступности и сведений
 */
sealed class ElreTixState {

    data class AvailabilityInterestDetailsAndLegend(
        val detailsInfoList: ArrayList<*>,
        val interestingDetails: InterestModels.InterestDetailsInfo,
        val paramsForAnalytic: InterestModels.InterestingDetails
    ) : ElreTixState()

    data class LackIncomeAvailabilityInterestDetails(
        val interestingDetails: InterestModels.InterestDetailsInfo,
        val errorMessage: String,
        val paramsForAnalytic: InterestModels.InterestingDetails
    ) : ElreTixState()

    data class LackIncomeAndInterestDetails(
        val errorMessage: String,
        val paramsForAnalytic: InterestModels.InterestingDetails
    ) : ElreTixState()

    data class Error(
        val errorMessage: String,
        val code: String?
    ) : ElreTixState()

    object EmptyState : ElreTixState()
}
