/*
 * Opens an EFS action screen for a bean along one of two paths, fixed when the object is built.
 * The FeatureToggle constructor selects the self-employed path and the FeatureToggleLegacy
 * constructor selects the escrow path. openEfsAction casts the stored toggle back to the type that
 * matches the mode, so mode and toggle type must stay paired. Services are fetched from
 * ServiceLocator at call time, and the Boolean result reports whether a screen was opened.
 */
package app.efs.gate

import android.app.Activity
import locator.ServiceLocator
import app.efs.EfsActionInvoker
import app.efs.EfsActionContract
import app.efs.EfsBean
import app.features.FeatureToggle
import app.features.FeatureToggleLegacy
import app.features.FeatureToggles
import ru.melrano.mobile.feature.efs.escrow.api.di.EfsEscrowApi
import ru.melrano.mobile.feature.efs.selfemployed.api.domain.config.di.EfsSelfEmployedApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.parameters.di.SempParametersInnerApi

/**
 * Реализация [EfsActionContract] — открытие экрана действия по EFS.
 *
 * Вариант выбирается конструктором:
 *   0. Self-employed: при включённом флаге и заполненных параметрах запуска
 *   1. Эскроу: при непустом значении из записи и включённом флаге
 */
class EfsActionGate private constructor(
    private val mode: Int,
    private val featureToggle: FeatureToggles
) : EfsActionContract {

    constructor(featureToggle: FeatureToggle) : this(0, featureToggle)

    constructor(featureToggle: FeatureToggleLegacy) : this(1, featureToggle)

    override fun openEfsAction(activity: Activity, bean: EfsBean): Boolean {
        return when (mode) {
            0 -> {
                var opened = false
                if ((featureToggle as FeatureToggle).isSelfEmployedEnabled()) {
                    val configuration = ServiceLocator.get(SempParametersInnerApi::class.java).getLaunchConfig()
                    // Both efsParameter and preParameter must be non-empty; if either is empty,
                    // false is returned and nothing opens.
                    if (configuration.efsParameter().isNotEmpty() && configuration.preParameter().isNotEmpty()) {
                        ServiceLocator.get(EfsSelfEmployedApi::class.java)
                            .getSelfEmployedState()
                            .open(activity, bean.efsId)
                        opened = true
                    }
                }
                opened
            }
            else -> {
                val mobileDeal = EfsActionInvoker.invoke(activity, "activity", bean, "bean").orEmpty()
                // The blank check runs first, so the escrow toggle is read only when a deal string
                // exists. A null result from invoke becomes empty and yields false.
                if (mobileDeal.isNotBlank() && (featureToggle as FeatureToggleLegacy).isEscrowEnabled()) {
                    ServiceLocator.get(EfsEscrowApi::class.java).getEscrowRouter().open(activity, mobileDeal)
                    true
                } else false
            }
        }
    }
}
