/*
 * Handles a click on one item of the about-service screen. A PDF button opens the documents
 * feature's viewer with its URL resolved through the activity's navigator. A deeplink button
 * passes its URI to the navigator's URI navigator, and every other item type is ignored.
 */
package selfemployed.about

import locator.ServiceLocator
import documentsapi.DocumentsFeatureApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.about.models.domain.SempAboutScreenItemType
import ru.melrano.mobile.feature.efs.selfemployed.impl.about.presentation.SempAboutActivity

/**
 * Экшен обработки клика по пункту информационного экрана [SempAboutActivity].
 */
class SempAboutItemClickAction internal constructor(
    private val activity: SempAboutActivity,
    private val item: SempAboutScreenItemType
) {

    suspend fun perform() {
        val navigator = activity.navigator
        when (item) {
            is SempAboutScreenItemType.AboutServicePdfButton -> {
                val preview = ServiceLocator.tryGet(DocumentsFeatureApi::class.java).documentViewer()
                val url = item.url
                var fileName = item.title
                // The viewer receives a one-element list holding the resolved URL, with the item
                // title as the file name.
                preview.open(
                    activity,
                    listOf(navigator.urlRepository.resolveUrl(url)),
                    fileName
                )
            }
            is SempAboutScreenItemType.AboutServiceDeeplinkButton -> {
                navigator.uriNavigator.navigate(
                    activity,
                    item.uri
                )
            }
            else -> Unit
        }
    }
}
