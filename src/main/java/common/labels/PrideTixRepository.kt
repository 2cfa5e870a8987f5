/*
 * Declares suspend calls that load menu data and widget data and that submit a configuration
 * request, returning an IncomeStatistic for the submission.
 */
package common.labels

import app.menu.IncomeStatistic
import app.menu.PrideTixWidgetsComboResponse as MenuWidgetsComboResponse
import app.menu.PrideTixWidgetsDetailsComboResponse
import app.galvatro.PrideTixConfigurationRequest

interface PrideTixRepository {

    suspend fun fetchMenu(): PrideTixWidgetsDetailsComboResponse

    /**
     * The return type is PrideTixWidgetsComboResponse, imported under the alias
     * MenuWidgetsComboResponse.
     */
    suspend fun fetchWidgets(): MenuWidgetsComboResponse

    suspend fun submitConfiguration(request: PrideTixConfigurationRequest): IncomeStatistic
}
