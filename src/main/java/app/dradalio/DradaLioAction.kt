/*
 * Carries a DradaLioStatusScreen as an ActionInterface payload.
 */
package app.dradalio

import actions.ActionInterface
import ru.melrano.mobile.feature.efs.insurance.display.contract.dradalio.models.domain.DradaLioStatusScreen

data class DradaLioAction(
    val product: DradaLioStatusScreen
) : ActionInterface
