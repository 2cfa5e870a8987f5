/*
 * Compose version of the safe box details screen: it gives BaseComposeActivity the shared
 * composable content and its view model, then seeds the view model's state from the launching
 * intent. initDependencies must assign viewModel and analyticsPlugin before onCreateActivity or
 * provideViewModel run, since both are lateinit. The seeded state holds one placeholder per safe
 * box plus the index to open first.
 */
package ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl

import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import bundlecompat.SafeBoxesBundle
import composebase.BaseComposeActivity
import composebase.BaseComposeViewModel
import composelambda.ComposableContent
import locator.ServiceLocator
import ru.melrano.mobile.feature.efs.safebox.api.di.EfsSafeBoxesApi
import ru.melrano.mobile.feature.efs.safebox.impl.di.inner.EfsSafeBoxesInnerApi
import ru.melrano.mobile.feature.efs.safebox.impl.models.presentation.SummaryTypePresentation
import safeboxanalytics.AnalyticsPlugin
import safeboxmodels.SafeBoxesInfoViewModelV2
import safeboxstate.SafeBoxItem
import safeboxstate.SafeBoxesState
import safeboxui.ComposableSingleton

class SafeBoxesInfoActivityV2 : BaseComposeActivity() {
    lateinit var viewModel: SafeBoxesInfoViewModelV2

    lateinit var analyticsPlugin: AnalyticsPlugin

    @Composable
    override fun provideLocalValue(): ComposableContent {
        return ComposableSingleton.content
    }

    override fun provideViewModel(): BaseComposeViewModel = this.viewModel

    override fun onCreateActivity(bundle: Bundle?) {
        super.onCreateActivity(bundle)

        analyticsPlugin.onScreenOpened()
        val viewModel = this.viewModel

        val imaIds: List<SummaryTypePresentation>? =
            intent.extras?.let {
                // SDK_INT > 33 means API 34 or later uses the SafeBoxesBundle helper; older
                // versions read the same key with the platform call.
                if (Build.VERSION.SDK_INT > 33) {
                    SafeBoxesBundle.getSafeBoxesList(it)
                } else {
                    it.getParcelableArrayList("EXTRA_SAFEBOXES_LIST")
                }
            }

        // Missing extras or a missing list end the launch with IllegalStateException.
        if (imaIds != null) {
            val safeModels = imaIds.toList()
            // Bundle.getInt returns 0 for an absent key, so a missing position opens the first
            // box.
            val startIndex = intent.extras?.getInt("EXTRA_SAFEBOXES_POSITION")
                ?: throw IllegalStateException("source required")
            val listOfSafeboxAndInfo = ArrayList<SafeBoxItem>().apply {
                addAll(safeModels.map { SafeBoxItem.Placeholder })
            }
            // Only the number of boxes reaches the state: e.g. three boxes and position 1 give
            // Content([Placeholder, Placeholder, Placeholder], 1).
            val startOfListNodeManager = SafeBoxesState.Content(listOfSafeboxAndInfo, startIndex)
            viewModel.state.value = startOfListNodeManager
        } else throw IllegalStateException("Ima id required")
    }

    override fun initDependencies() {
        val api = ServiceLocator.getFeatureApi(EfsSafeBoxesApi::class.java, EfsSafeBoxesInnerApi::class.java)

        analyticsPlugin = api.getAnalyticsPlugin()

        viewModel = ViewModelProvider(this, api.getSafeBoxesInfoViewModelV2ProviderFactory())
            .get(SafeBoxesInfoViewModelV2::class.java)
    }
}
