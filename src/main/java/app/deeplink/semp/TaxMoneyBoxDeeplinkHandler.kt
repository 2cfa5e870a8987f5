/*
 * Turns a tax money box deeplink into parameters and hands them, together with the activity, to
 * the inner params provider. The link must pass the general availability and tax-money-box
 * toggles, and the activity must implement HostContext. The screen query parameter then picks the
 * shape of the parameters. A failure in either stage shows an error and returns UNHANDLED.
 */
package app.deeplink.semp

import android.app.Activity
import activityprovider.ActivityProvider
import deeplinkhandler.ActivityDeeplinkHandler
import deeplinkresult.DeeplinkResult
import errors.ErrorMapper
import features.FeatureProvider
import host.HostContext
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.feature.efs.selfemployed.impl.taxmoneybox.di.SempTaxMoneyBoxDeeplinkInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.taxmoneybox.models.domain.SempTaxMoneyBoxParams
import featuretoggle.FeatureToggle
import taxmoneybox.ParamsResult

/**
 * Deeplink handler для налоговой копилки.
 *
 * @property featureProvider провайдер фич.
 * @property featureToggle проверка фичи СМП.
 */
class TaxMoneyBoxDeeplinkHandler(
    private val featureToggle: FeatureToggle,
    currentActivityProvider: ActivityProvider,
) : ActivityDeeplinkHandler(currentActivityProvider) {

    private val featureProvider = FeatureProvider

    override val isEnabled: Boolean
        get() = true

    override fun handle(activity: Activity, deeplinkUri: DeeplinkUri): DeeplinkResult {
        // The HostContext check shares the error path with the two toggle checks. The query
        // parameters are read only after all three pass.
        return if (!featureToggle.isAvailable() || !featureToggle.isTaxMoneyBoxEnabled() || activity !is HostContext) {
            ErrorMapper.showError(activity, false)
            DeeplinkResult.UNHANDLED
        } else {
            val screen = deeplinkUri.uri.getQueryParameter("screen")
            val sum = deeplinkUri.uri.getQueryParameter("sum")
            val counterparty = deeplinkUri.uri.getQueryParameter("counterparty")

            // How screen is mapped: receipt needs both sum and counterparty. For example,
            // screen=receipt&sum=100&counterparty=x gives WithAdditionalParams, while
            // screen=receipt&sum=100 fails. The values action and opportunity carry only the
            // screen name. Any other value, or a missing screen, fails. sum and counterparty are
            // passed on as raw strings.
            val paramsResult = screen?.let {
                when (it) {
                    "receipt" -> {
                        if (sum == null || counterparty == null) {
                            ParamsResult.Failure
                        } else {
                            ParamsResult.Success(
                                SempTaxMoneyBoxParams.WithAdditionalParams(screen, sum, counterparty)
                            )
                        }
                    }
                    "action" -> {
                        ParamsResult.Success(
                            SempTaxMoneyBoxParams.WithDefaultParam(screen)
                        )
                    }
                    "opportunity" -> {
                        ParamsResult.Success(
                            SempTaxMoneyBoxParams.WithDefaultParam(screen)
                        )
                    }
                    else -> ParamsResult.Failure
                }
            } ?: ParamsResult.Failure

            // Because this when serves as the value of the branch, it must cover every
            // ParamsResult case, and it yields the DeeplinkResult directly.
            when (paramsResult) {
                ParamsResult.Failure -> {
                    ErrorMapper.showError(activity, false)
                    DeeplinkResult.UNHANDLED
                }
                is ParamsResult.Success -> {
                    // HANDLED is returned as soon as obtainParams has been called. Whatever the
                    // provider then does is not reflected in the result.
                    featureProvider.get<SempTaxMoneyBoxDeeplinkInnerApi>()
                        .paramsProvider
                        .obtainParams(activity, paramsResult.params)

                    DeeplinkResult.HANDLED
                }
            }
        }
    }
}
