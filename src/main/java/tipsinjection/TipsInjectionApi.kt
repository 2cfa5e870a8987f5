package tipsinjection

import featureapi.FeatureApi
import ru.melrano.mobile.feature.efs.tips.impl.presentation.TipsActivity

/** Injects the tips activity's members when it is created. */
interface TipsInjectionApi : FeatureApi {
    fun getActivityInjector(): ActivityInjector

    fun interface ActivityInjector {
        fun inject(activity: TipsActivity)
    }
}
