/*
 * Activity that shows receipt details in Compose for one entry option, passed in through its
 * launch intent. IntentFactory puts the option into the intent as a parcelable extra, and
 * setupContent reads it back under the same key. setupContent then composes ComposeContent, which
 * wraps ReceiptDetailsContent in ComposeHelper. injectDependencies fills the three lateinit fields
 * from SempMyIncomeInnerApi. calendarUtils is read during composition, so injection has to happen
 * before content is set.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.receiptdetails

import selfemployed.analytics.MyIncomeReceiptListView
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import app.ui.format.DateFormatter
import composetheme.ComposeHelper
import intentcompat.parcelable
import locator.ServiceLocator
import receiptscreen.ReceiptViewModel
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.di.SempMyIncomeInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.presentation.receipt.SempReceiptDetailsEntryOption

internal class SempReceiptDetailsV2Activity : BaseActivity() {

    companion object {

        const val DEFAULT_REQUEST_CODE = 0
    }

    object IntentFactory {

        @JvmStatic
        fun createIntent(
            activity: Activity,
            entryOption: SempReceiptDetailsEntryOption,
        ): Intent = Intent(activity, SempReceiptDetailsV2Activity::class.java).apply {
            // Only deeplink launches get NO_HISTORY, so the activity leaves no back stack entry
            // after the user moves away; launches from the receipt list stay in history.
            if (entryOption is SempReceiptDetailsEntryOption.FromDeeplink) {
                flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            }
            // The key must match the one read in setupContent, or the later non-null assertion
            // fails.
            putExtra("ENTRY_OPTION_KEY", entryOption)
        }
    }

    internal lateinit var receiptViewModel: ReceiptViewModel

    internal lateinit var calendarUtils: DateFormatter

    internal lateinit var analyticsTracker: MyIncomeReceiptListView

    internal class ComposeContent(
        private val option: SempReceiptDetailsEntryOption,
        private val activity: SempReceiptDetailsV2Activity,
    ) {

        @Composable
        operator fun invoke() {
            ComposeHelper {
                ReceiptDetailsContent(option, activity).invoke()
            }
        }
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        // The non-null assertion throws NullPointerException when the extra is missing, for
        // example when the intent was not built by createIntent.
        val entryOption = intent.parcelable(
            "ENTRY_OPTION_KEY",
            SempReceiptDetailsEntryOption::class.java
        )!!
        setContent {
            // Passes the activity itself so the composed content can read its injected fields and
            // build callbacks bound to it.
            ComposeContent(option = entryOption, this).invoke()
        }
    }

    override fun injectDependencies() {
        // Fetches the API once and assigns all three fields from that one instance.
        ServiceLocator
            .getApi(SempMyIncomeInnerApi::class.java)
            .let {
                receiptViewModel = it.getCreditsSource()
                calendarUtils = it.getMoneyFormatter()
                analyticsTracker = it.getMyIncomeAnalytics()
            }
    }
}
