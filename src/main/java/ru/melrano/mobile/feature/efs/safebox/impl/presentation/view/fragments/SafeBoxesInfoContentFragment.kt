/*
 * Shows the information page for one safe box type, given as a parcelled SummaryTypePresentation
 * argument. onCreate reads that argument, builds SafeBoxSummaryViewModel through
 * SafeBoxesInfoProvider, and subscribes observers to the view model's text, button and navigation
 * events. onCreateView then binds the same view model to the details layout. resolveDependencies
 * fills the resource provider, analytics plugin and router fields from ServiceLocator.
 */
package ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.fragments

import Fy0.ViewModelFactory
import locator.ServiceLocator
import N84.NavigationObserver
import app.navigation2.AgreementObserver
import app.navigation2.ResultObserver
import VW2.SafeBoxesInfoProvider
import app.safebox2.SafeBoxSummaryViewModel
import tracking.Analytics as Router
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import oJ0.getParcelableCompat
import safeboxanalytics.AnalyticsPlugin
import ru.melrano.mobile.core.activity.CoreFragment
import ru.melrano.mobile.feature.efs.safebox.R
import ru.melrano.mobile.feature.efs.safebox.api.di.EfsSafeBoxesApi
import ru.melrano.mobile.feature.efs.safebox.databinding.SafeBoxesNewDetailsBindingImpl
import ru.melrano.mobile.feature.efs.safebox.impl.di.inner.EfsSafeBoxesInnerApi
import ru.melrano.mobile.feature.efs.safebox.impl.models.presentation.SummaryTypePresentation
import tk0.ResourceProvider

/**
 *  Экран для информационной страницы сейфов
 */

internal open class SafeBoxesInfoContentFragment : CoreFragment() {

    private lateinit var viewModel: SafeBoxSummaryViewModel

    lateinit var featureApi: ResourceProvider
    lateinit var tracker: AnalyticsPlugin
    private lateinit var router: Router

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments fail fast here. A bundle without the EXTRA_SAFEBOX_INFO_TYPE entry
        // fails instead on the !! below, with a NullPointerException.
        if (arguments == null) throw IllegalArgumentException("Fragment should be created via newInstance method!")
        val presentation = requireArguments().getParcelableCompat(
            EXTRA_SAFEBOX_INFO_TYPE,
            SummaryTypePresentation::class.java
        )!!
        // The factory is used only when no view model is stored for this fragment, so after
        // recreation the stored instance keeps its original presentation.
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(SafeBoxesInfoProvider(this, presentation), null)
        )[SafeBoxSummaryViewModel::class.java]

        // All three observers use the fragment as lifecycle owner, so they are registered in
        // onCreate and are not tied to the view lifecycle.
        viewModel.textEvents.observe(this, AgreementObserver(this, 0))
        viewModel.buttonClickHandler.observe(this, ResultObserver(this, 0))
        viewModel.navigationEvents.observe(this, NavigationObserver(this, 1))
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<SafeBoxesNewDetailsBindingImpl>(
            inflater,
            R.layout.safe_boxes_new_details,
            container,
            false
        )
        binding.setVariable(67, viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    final override fun resolveDependencies() {
        // The base implementation runs before these fields are assigned.
        super.resolveDependencies()
        featureApi = ServiceLocator.featureLocator[ResourceProvider::class.java]
        tracker =
            ServiceLocator.safeget(EfsSafeBoxesApi::class.java, EfsSafeBoxesInnerApi::class.java).getAnalyticsPlugin()
        router = ServiceLocator.safeget(EfsSafeBoxesApi::class.java, EfsSafeBoxesInnerApi::class.java).getAnalytics()
    }

    companion object {
        /**
         * The argument key that onCreate reads. Being internal, it is visible to other code in the
         * module that builds the bundle.
         */
        internal const val EXTRA_SAFEBOX_INFO_TYPE = "safeBoxes"
    }
}
