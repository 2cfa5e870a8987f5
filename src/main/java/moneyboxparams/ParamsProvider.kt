package moneyboxparams

import host.HostContext
import ru.melrano.mobile.feature.efs.selfemployed.impl.taxmoneybox.models.domain.SempTaxMoneyBoxParams

/** Gives the parameters that the tax money box deeplink opens its screen with. */
interface ParamsProvider {
    /** Opens the tax money box screen named by [params] from [host]. */
    fun obtainParams(host: HostContext, params: SempTaxMoneyBoxParams)
}
