/*
 * Builds the intent that opens the PDF viewer activity on the file at absolutePath, reading the
 * title and subtitle strings through the view model's resource manager.
 */
package app.compose.wrapper

import android.content.Context
import android.content.Intent
import navigation.FlowState
import ru.melrano.mobile.R
import ru.melrano.mobile.feature.efs.selfemployed.impl.documentfns.presentation.pdf.SempFileAwarePdfViewActivity

internal class SempPdfIntentFactory(
    val documentType: String,
    val viewModel: DocumentFnsViewModel,
    val absolutePath: String
) : FlowState {

    override fun buildIntent(context: Context): Intent {
        // Only the exact value REGISTRATIONREFERENCE, compared case-sensitively, selects the
        // registration subtitle; every other type gets the general subtitle.
        val subtitle = if (documentType == "REGISTRATIONREFERENCE") {
            viewModel.resourceManager.getString(R.string.semp_document_fns_registration_subtitle)
        } else {
            viewModel.resourceManager.getString(R.string.semp_document_fns_subtitle)
        }

        return SempFileAwarePdfViewActivity.newInstance(
            context = context,
            absoluteFilePath = absolutePath,
            title = viewModel.resourceManager.getString(R.string.semp_document_fns_title),
            subtitle = subtitle
        )
    }
}
