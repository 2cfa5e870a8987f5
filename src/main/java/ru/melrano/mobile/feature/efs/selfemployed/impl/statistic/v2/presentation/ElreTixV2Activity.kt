/*
 * Hosts the second statistics screen in Compose. initViewModel builds RootViewModel through the
 * factory from ElreTixV2InnerApi and keeps the UriNavigator. initContent then renders
 * ElreTixV2Content, which reads both fields along with the entry point that ElreTixV2Launcher put
 * into the intent.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.statistic.v2.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.ViewModelProvider
import locator.ServiceLocator
import navigation.UriNavigator
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.statistic.v2.di.ElreTixV2InnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.statistic.v2.models.presentation.ElreTixV2EntryPoint
import statistics.RootViewModel
import theme.AppTheme

class ElreTixV2Activity : BaseActivity() {

    lateinit var viewModel: RootViewModel

    lateinit var uriNavigator: UriNavigator

    override fun initViewModel() {
        ServiceLocator.getApi(ElreTixV2InnerApi::class.java)
            .apply {
                // Scoping the model to this activity's viewModelStore keeps the same RootViewModel
                // across configuration changes.
                viewModel = ViewModelProvider(
                    viewModelStore,
                    getElreTixV2ViewModel()
                ).get(RootViewModel::class.java)
                uriNavigator = getStatisticsTracker()
            }
    }

    override fun initContent(bundle: Bundle?) {
        setContent {
            val scope = rememberCoroutineScope()

            AppTheme {
                ElreTixV2Content(
                    this@ElreTixV2Activity,
                    scope
                )
            }
        }
    }

    object ElreTixV2Launcher {

        /**
         * The extra key must match the one ElreTixV2Content reads, because its non-null assertion
         * fails when the extra is missing.
         */
        @JvmStatic
        fun createIntent(
            activity: Activity,
            entryPoint: ElreTixV2EntryPoint
        ): Intent = Intent(activity, ElreTixV2Activity::class.java)
            .putExtra("ENTRY_POINT_KEY", entryPoint)
    }
}
