/*
 * Builds the intent for a tariff screen from an untyped provider whose meaning depends on type.
 * When type is 0 the provider is a list of parcelable tariffs opened in TariffPerDayActivity; any
 * other value means an agreement document, which is routed to a viewer according to its URL.
 */
package app.loan.tariff

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import apis.ApiProvider
import documents.DocumentViewerApi
import flow.FlowState
import ru.melrano.mobile.core.efs.di.pdf.EfsPdfApi
import ru.melrano.mobile.core.workflow2.widgets.sbol.impl.agreement.CoreAgreementDoc
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl.TariffPerDayActivity

class EfsDocumentIntentProvider(
    private val provider: Any,
    private val type: Int
) : FlowState {
    override fun createIntent(context: Context): Intent {
        return when (type) {
            0 -> {
                // A provider of the wrong shape throws ClassCastException here.
                val tariffs = provider as List<Parcelable>
                Intent(context, TariffPerDayActivity::class.java).apply {
                    putParcelableArrayListExtra("EXTRA_TARIFFS", ArrayList(tariffs))
                }
            }

            else -> {
                provider as CoreAgreementDoc
                val url = provider.url
                // A URL without a scheme, such as docs/tariff.pdf, counts as relative and goes to
                // the PDF router; one with a scheme goes to the document router as a one-item
                // list.
                if (Uri.parse(url).isRelative) {
                    val api = ApiProvider.instance.getApi(EfsPdfApi::class.java)
                    api.getPdfRouter().createIntent(context, provider.title, url)
                } else {
                    val api2 = ApiProvider.instance.getApi(DocumentViewerApi::class.java)
                    val intentFactory = api2.getDocumentsRouter()
                    intentFactory.createIntent(context, provider.title, listOf(url))
                }
            }
        }
    }
}
