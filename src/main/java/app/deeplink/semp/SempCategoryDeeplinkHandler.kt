/*
 * One class serves two deeplinks. Whichever constructor is called fixes a mode in handlerType, and
 * handle branches on that mode. Mode 0 is built with a personal-account toggle: it opens the
 * self-employed formatter on its main category when receipts are enabled, and shows an error
 * otherwise. Mode 1 is built with only an activity provider and always opens the insurance
 * category selector. The extra constructor argument is kept in the untyped dependency field and
 * cast back in handle.
 */
package app.deeplink.semp

import android.app.Activity
import activityprovider.ActivityProvider
import deeplinkhandler.ActivityDeeplinkHandler
import deeplinkresult.DeeplinkResult
import errors.ErrorMapper
import features.FeatureProvider
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.feature.efs.selfemployed.api.domain.config.di.EfsSelfEmployedApi
import ru.melrano.mobile.feature.insurance.showcase.impl.selection.di.InsuranceCategorySelectionApi
import featuretoggle.SempLkFeatureToggle
import sempconfig.SempOption
import sempentry.SempEntryPoint

/**
 * Deeplink handler для открытия выбора категории страхования
 * или раздела Самозанятые.
 */
class SempCategoryDeeplinkHandler : ActivityDeeplinkHandler {

    // 0 — раздел Самозанятые, 1 — выбор категории страхования.
    private val handlerType: Int
    private val featureProvider: FeatureProvider

    // SempLkFeatureToggle для типа 0, ActivityProvider для типа 1.
    private val dependency: Any

    /**
     * Конструктор для выбора категории страхования.
     *
     * @param activityProvider необходимо для ActivityDeeplinkHandler.
     */
    constructor(
        activityProvider: ActivityProvider,
    ) : super(activityProvider) {
        handlerType = 1
        featureProvider = FeatureProvider
        // In mode 1 this value is only stored, because handle never casts dependency in that
        // branch.
        dependency = activityProvider
    }

    /**
     * Конструктор для раздела Самозанятые.
     *
     * @param sempLkFeatureToggle проверка фичи СМП ЛК.
     * @param currentActivityProvider необходимо для ActivityDeeplinkHandler.
     */
    constructor(
        sempLkFeatureToggle: SempLkFeatureToggle,
        currentActivityProvider: ActivityProvider
    ) : super(currentActivityProvider) {
        handlerType = 0
        featureProvider = FeatureProvider
        // The mode-0 branch of handle casts dependency back to SempLkFeatureToggle. That cast
        // holds because only this constructor sets handlerType to 0.
        dependency = sempLkFeatureToggle
    }

    /**
     * Mode 0 always reports itself as enabled, while mode 1 defers to the rule of
     * ActivityDeeplinkHandler.
     */
    override val isEnabled: Boolean
        get() = when (handlerType) {
            0 -> true
            else -> super.isEnabled
        }

    override fun handle(activity: Activity, deeplinkUri: DeeplinkUri): DeeplinkResult {
        return when (handlerType) {
            0 -> {
                if ((dependency as SempLkFeatureToggle).isReceiptEnabled()) {
                    featureProvider.get<EfsSelfEmployedApi>().selfEmployedFormatter.open(
                        activity,
                        SempEntryPoint.Deeplink,
                        true,
                        SempOption.MAIN_CATEGORY
                    )
                    DeeplinkResult.HANDLED
                } else {
                    ErrorMapper.showError(activity, false)
                    DeeplinkResult.UNHANDLED
                }
            }
            else -> {
                // Every handlerType other than 0 lands here. So mode 1 opens the selector without
                // any toggle check and always returns HANDLED.
                featureProvider.get<InsuranceCategorySelectionApi>().categorySelector.show(activity)
                DeeplinkResult.HANDLED
            }
        }
    }
}
