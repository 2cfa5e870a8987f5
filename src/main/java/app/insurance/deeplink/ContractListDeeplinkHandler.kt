/*
 * Opens the insurance contract list from a deeplink by turning query parameters into
 * ContractListArgs filters. Tags and contract ids come from colon-separated strings, and end-date
 * day filters are parsed as positive integers. The args pass through ArgumentHook.process before
 * the feature navigator opens the screen. The handler returns Handled even when no parameters are
 * present.
 */
package app.insurance.deeplink

import deeplinkhandler.ActivityDeeplinkHandler
import interception.ArgumentHook
import locator.ServiceLocator
import activityprovider.ActivityProvider
import deeplinkresult.DeeplinkResult
import strings.TextChecks

import android.app.Activity

import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.feature.efs.insurance.display.di.TorlaRiaApi
import ru.melrano.mobile.feature.efs.insurance.display.models.presentation.ContractListArgs

class ContractListDeeplinkHandler(
    private val activityProvider: ActivityProvider,
) : ActivityDeeplinkHandler(activityProvider) {

    private val featureProvider = ServiceLocator

    override fun handle(activity: Activity, deeplinkUri: DeeplinkUri): DeeplinkResult {
        // Отображение списка страховок
        val api = featureProvider.getFeature(TorlaRiaApi::class.java)
        val navigator = api.navigator

        val uri = deeplinkUri.uri

        // Теги и идентификаторы договоров передаются одной строкой через ':'
        val contractTag = uri.getQueryParameter("contractTag")
        val contractId = uri.getQueryParameter("contractId")

        // Параметры фильтрации по дате окончания полиса, неположительные значения не учитываются
        val beforeEndDate = uri.getQueryParameter("beforeEndDate")?.toIntOrNull()?.takeIf { it > 0 }
        // For example, "afterEndDate=30" gives 30, while "0", "-5" or "abc" give null, so that
        // filter is left out.
        val afterEndDate = uri.getQueryParameter("afterEndDate")?.toIntOrNull()?.takeIf { it > 0 }

        // "a::b:" splits into a, empty, b, empty; entries without text are dropped, which leaves
        // [a, b]. An absent parameter stays null rather than becoming an empty list.
        val contractTags = contractTag?.split(":")?.filter { TextChecks.hasText(it) }
        val contractIdTags = contractId?.split(":")?.filter { TextChecks.hasText(it) }

        // The hook's result is cast back with as, so any other returned type would throw
        // ClassCastException here.
        navigator.open(
            activity,
            ArgumentHook.process(
                ContractListArgs(
                    contractTags = contractTags,
                    contractIds = contractIdTags,
                    daysBeforeEnd = beforeEndDate,
                    daysAfterEnd = afterEndDate
                ),
                arrayOf(contractTags, beforeEndDate, afterEndDate)
            ) as ContractListArgs,
            null,
            true
        )

        return DeeplinkResult.Handled
    }
}
