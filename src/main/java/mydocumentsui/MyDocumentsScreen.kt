package mydocumentsui

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import documents.SempMyDocumentsViewModel
import g4.j_2
import locator.ServiceLocator
import ru.melrano.mobile.feature.efs.selfemployed.impl.R
import ru.melrano.mobile.feature.efs.selfemployed.impl.mydocuments.di.SempMyDocumentsInnerApi

/**
 * The self-employed's documents screen: a close button, then each section's title and its
 * documents (title, subtitle and status); a document opens its deeplink through the feature's
 * navigator. Its view model comes from the feature's inner API, kept by the hosting activity.
 */
object MyDocumentsScreen {
    @JvmStatic
    @Composable
    fun Content(onClose: () -> Unit, composer: j_2, changed: Int) {
        val activity = LocalContext.current as ComponentActivity
        val api = ServiceLocator[SempMyDocumentsInnerApi::class.java]
        val viewModel = ViewModelProvider(activity, api.getViewModelFactory())[SempMyDocumentsViewModel::class.java]
        val state by viewModel.documents.collectAsState()
        Column {
            Text(activity.getString(R.string.semp_my_documents_close), modifier = Modifier.clickable { onClose() })
            Text(activity.getString(R.string.semp_my_documents_title))
            state?.sections?.forEach { section ->
                Text(section.title)
                section.documents.forEach { document ->
                    Column(modifier = Modifier.clickable { api.getDocumentsNavigator().openDocument(activity, document.deeplink) }) {
                        Text(document.title)
                        Text(document.subtitle)
                        Text(document.statusText)
                    }
                }
            }
        }
    }
}
