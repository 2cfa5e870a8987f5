/*
 * Turns a stream of lists into header button states. KspFilter checks each emitted list, which
 * then maps either to a visible main-slot button titled from the filter or to Hidden. Tapping the
 * button runs launchKsp, which resolves the point-of-sale launcher through ServiceLocator. With
 * the new flow on, it records click analytics and opens onboarding or the standard screen.
 * Otherwise it opens the launcher with a zero amount.
 */
package app.pos.launcher

import android.content.Context
import contextutils.activity
import headerbutton.ButtonSlot
import headerbutton.HeaderButtonState
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import locator.ServiceLocator
import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.utils.segment.Image
import ru.sber.nova.composecore.utils.segment.Text
import ru.melrano.mobile.feature.efs.pointofsale.api.di.PointOfSaleApi

internal class KspFeature(
    private val kspFilter: KspFilter,
    private val launcher: KspLauncher,
) {
    internal class FilteredFlow(
        private val source: Flow<List<*>>,
        private val filterOwner: KspFeature,
    ) : Flow<HeaderButtonState> {

        override suspend fun collect(collector: FlowCollector<HeaderButtonState>) {
            // Each collection wraps the downstream collector, so every list from source yields
            // exactly one HeaderButtonState, with the element type treated as Any?.
            source.collect(FilteredListCollector<Any?>(collector, filterOwner))
        }

        internal class FilteredListCollector<T>(
            private val collector: FlowCollector<HeaderButtonState>,
            private val filterOwner: KspFeature,
        ) : FlowCollector<List<T>> {
            override suspend fun emit(value: List<T>) {
                collector.emit(
                    if (filterOwner.kspFilter.matches(value)) {
                        // The click handler is a bound reference to the KspLauncher extension
                        // below, which takes a Context when invoked.
                        HeaderButtonState.Visible(
                            ButtonSlot.MAIN,
                            Image.ImageRes(com.sberbank.mobile.core.view.Icon16.R.drawable.ic_doc16_svg),
                            NovaTokens.J2,
                            Text.TextRes(filterOwner.kspFilter.title),
                            Text.SimpleText,
                            filterOwner.launcher::launchKsp,
                        )
                    } else {
                        HeaderButtonState.Hidden
                    },
                )
            }
        }
    }
}

private fun KspLauncher.launchKsp(context: Context) {
    ServiceLocator.inject(PointOfSaleApi::class.java).posLauncher().also {
        // If no Activity can be found behind the context, the launch is silently skipped.
        val activity = context.activity ?: return@also
        if (posFeatureToggle.isNewFlowEnabled()) {
            val analytics = ServiceLocator.inject(PointOfSaleApi::class.java).posAnalytics()
            // A missing stored setting is reported as TypeB in the click attributes.
            val onboardingState = analytics.settings.storage.getString("MobilePOS", "postLoanOnboardingEnabled")
            analytics.recordClick(
                "History Header",
                "Click",
                sortedMapOf(
                    "postLoanOnboardingEnabled" to (onboardingState ?: "TypeB"),
                ),
            )
            if (posFeatureToggle.isOnboardingEnabled()) {
                it.openOnboarding(activity, null)
            } else {
                it.open(activity, null)
            }
        } else {
            // The older flow skips analytics and onboarding and opens with BigDecimal.ZERO as the
            // amount.
            it.openWithAmount(activity, BigDecimal.ZERO)
        }
    }
}
