/*
 * Passes all of ReceiptStatusApi to the default router except showing workflow progress. When a
 * progress animation URL is set and the params ask for no custom progress, it starts a fragment
 * transaction that adds a progress fragment carrying that URL and a localized message. In every
 * other case the default router handles the call.
 */
package selfemployed.workflow

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import fragments.FragmentTransactions
import resources.ResourceManager
import ru.melrano.mobile.R
import ru.melrano.mobile.feature.efs.selfemployed.impl.core.presentation.loader.SempWorkflowProgressFragment
import workflowapi.ReceiptStatusApi
import workflowapi.WorkflowProgressParams

/**
 * Уникальная версия [ReceiptStatusApi] для отображения особого состояния прогресса в самозанятом.
 *
 * @param defaultWorkflowFragmentRouter роутер по умолчанию
 * @param resourceManager менеджер ресурсов
 */
class SempWorkflowRouter(
    private val defaultWorkflowFragmentRouter: ReceiptStatusApi,
    private val resourceManager: ResourceManager,
) : ReceiptStatusApi by defaultWorkflowFragmentRouter {

    /**
     * Ссылка на анимацию загрузки
     */
    var progressUrl: String? = null

    override fun showWorkflowProgress(params: WorkflowProgressParams, fragmentManager: FragmentManager) {
        // progressUrl has to be set before this call; a null or blank URL, or any custom progress
        // in the options, falls back to the default router.
        if (progressUrl.isNullOrBlank() || params.options().customProgress() != null) {
            defaultWorkflowFragmentRouter.showWorkflowProgress(params, fragmentManager)
            return
        }

        FragmentTransactions.begin(fragmentManager, fragmentManager).apply {
            val id = params.containerId()
            val url = progressUrl
            // The message is read from resources on each call.
            val message = resourceManager.getString(R.string.semp_workflow_progress_message)
            val fragment = SempWorkflowProgressFragment().apply {
                arguments = Bundle().apply {
                    putString("LOTTIE_ANIMATION_PROGRESS_URL_EXTRA", url)
                    putString("PROGRESS_MESSAGE_EXTRA", message)
                }
            }

            j(fragment, params.tag(), id)
            p(true, true)
        }
    }
}
