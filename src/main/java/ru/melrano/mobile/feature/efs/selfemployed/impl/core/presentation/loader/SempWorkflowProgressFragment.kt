/*
 * Hosts a workflow loading screen that shows a Lottie loader in place of the base progress view.
 * The view model is created in resolveDependencies, and onViewCreated observes its animation JSON
 * and reads an optional message and animation URL from the fragment arguments. When finishProgress
 * is called, the Lottie loader is hidden and the base progress view is shown again before the base
 * class continues.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.core.presentation.loader

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import callbacks.ProgressEndCallback
import progressviewmodel.SempWorkflowProgressViewModel
import ru.melrano.mobile.core.workflow2.engine.sbol.api.ProgressFragment
import ru.melrano.mobile.feature.efs.selfemployed.impl.core.di.workflowprogress.SempWorkflowProgressInnerApi
import ru.sberbankmobile.comp.sberbank_mobile_feature.semp.inner.R
import locator.ServiceLocator
import viewutils.hide
import viewutils.show

/**
 * Экран лоадера с Lottie-анимацией для фичи СемП
 */
internal class SempWorkflowProgressFragment : ProgressFragment() {

    /**
     * lateinit, so resolveDependencies must have run before onViewCreated reads it.
     */
    private lateinit var viewModel: SempWorkflowProgressViewModel
    private lateinit var lottieProgressView: SempLottieProgressView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.comp_sberbank_mobile_feature_inner_progress_workflow_loader_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lottieProgressView = view.findViewById(R.id.lottieProgressView)

        // Tied to the view lifecycle, so updates stop when the view is destroyed; each emitted
        // value, null included, goes to setAnimationJson.
        viewModel.animationJson.observe(
            viewLifecycleOwner,
            ::onAnimationChanged
        )

        // Missing or blank arguments are skipped: the message keeps whatever the layout gave it,
        // and no animation load is requested.
        arguments?.getString("PROGRESS_MESSAGE_EXTRA")?.takeIf(String::isNotBlank)?.let(lottieProgressView::setProgressMessage)
        arguments?.getString("LOTTIE_ANIMATION_PROGRESS_URL_EXTRA")?.takeIf(String::isNotBlank)?.let(viewModel::loadAnimationJson)

        // Hides the base progress view so only the Lottie loader is visible during the wait.
        getProgressView().hide()
    }

    private fun onAnimationChanged(animationJson: String?) {
        lottieProgressView.setAnimationJson(animationJson)
    }

    override fun resolveDependencies() {
        super.resolveDependencies()
        // Scoped to this fragment, so ViewModelProvider returns the same instance across
        // configuration changes; the factory comes from the service locator.
        viewModel = ViewModelProvider(
            this,
            ServiceLocator.getApi(SempWorkflowProgressInnerApi::class.java)
                .getProgressViewModelFactory()
        )[SempWorkflowProgressViewModel::class.java]
    }

    /**
     * Swaps the base progress view back in before handing over to the base class.
     */
    override fun finishProgress(stepName: String?, endCallback: ProgressEndCallback) {
        lottieProgressView.hide()
        getProgressView().show()

        super.finishProgress(stepName, endCallback)
    }
}
