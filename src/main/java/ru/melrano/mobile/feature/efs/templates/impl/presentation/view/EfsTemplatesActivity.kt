/*
 * Shows the templates screen. initDependencies builds the view model factory and pulls the
 * analytics plugin, a feature toggle and a banner cache from the locator. setupViews connects the
 * view model's LiveData to the screen and the adapter, and onStart asks the view model to load
 * templates. Loaded items reach the adapter through showSuccess, and a tapped item is passed to
 * the view model's transfers router.
 */
package ru.melrano.mobile.feature.efs.templates.impl.presentation.view

import cache.CacheStorage
import android.os.Bundle
import androidx.activity.viewModels
import templatestoggle.TemplatesFeatureToggle
import decoration.ItemDecorator
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.templates.impl.R
import ru.melrano.mobile.feature.efs.templates.impl.databinding.ActivityTemplatesBinding
import ru.melrano.mobile.feature.efs.templates.impl.di.EfsTemplatesInnerApi
import ru.melrano.mobile.feature.efs.transfers.internal.api.di.EfsInternalTransfersApi
import templatesui.TemplatesAdapter
import templatesui.TemplatesModule
import app.efs.error.TemplatesViewModel
import locator.ServiceLocator
import viewmodel.ViewModelFactory
import viewbinding.viewBinding
import ru.melrano.mobile.feature.efs.templates.api.di.EfsTemplatesApi
import components.ComponentHolder
import dependencyprovider.DependencyProvider
import bannerregistry.BannerRegistry
import templatesanalytics.TemplatesAnalyticsPlugin
import android.view.View
import model.TemplateItem

/**
 * Слой представления.
 */
class EfsTemplatesActivity : BaseActivity(R.layout.activity_templates) {
    
    val binding by viewBinding(ActivityTemplatesBinding::class.java)
    /**
     * The view model is built lazily with viewModelFactory, so it must not be read before
     * initDependencies has set that lateinit field.
     */
    val viewModel: TemplatesViewModel by viewModels { viewModelFactory }

    lateinit var viewModelFactory: ViewModelFactory<TemplatesViewModel>
    lateinit var templatesRepository: TemplatesAnalyticsPlugin
    lateinit var templatesFeatureToggle: TemplatesFeatureToggle
    lateinit var bannerProvider: CacheStorage
    lateinit var adapter: TemplatesAdapter

    override fun requireDependencies() {
        ServiceLocator.require(EfsInternalTransfersApi::class.java)
        ServiceLocator.require(EfsTemplatesApi::class.java)
    }

    override fun initDependencies() {
        // Looks up the public API and asks for it as the inner type, because only the inner type
        // exposes templatesRepository.
        val templatesApi = ServiceLocator.resolve(
            EfsTemplatesApi::class.java,
            EfsTemplatesInnerApi::class.java
        )
        viewModelFactory = ViewModelFactory(TemplatesModule(templatesApi), null)
        templatesRepository = templatesApi.templatesRepository
        templatesFeatureToggle = ServiceLocator
            .featureLocator
            .resolve(ComponentHolder::class.java)
            .featureToggle()
            .getFeatureToggle(TemplatesFeatureToggle::class.java)
        // The contract is cast to BannerRegistry, so a contract of any other type makes this line
        // throw ClassCastException.
        bannerProvider = (ServiceLocator
            .featureLocator
            .resolve(DependencyProvider::class.java)
            .dependencyProvider()
            .getContract() as BannerRegistry).get("banner").cache()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        viewModel.templatesLiveData.observe(this, ::showSuccess)
        viewModel.errorLiveData.observe(this, ::showError)
        viewModel.alertLiveData.observe(this, ::showCustomDialog)

        // Items get a decorator only while the templates toggle is on; otherwise the adapter
        // receives null.
        val decorator = if (templatesFeatureToggle.isEnabled()) {
            ItemDecorator(this, 8)
        } else {
            null
        }

        adapter = TemplatesAdapter(::onTemplateClick, decorator)
        binding.recyclerView.adapter = adapter
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.templates_title)
        // The toolbar's back arrow closes the screen with finish.
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the list is reloaded each time the screen comes back to the
        // foreground.
        viewModel.loadTemplates()
    }

    /** Shows the loaded templates in the list, the progress gone. */
    fun showSuccess(templates: List<TemplateItem>) {
        // The progress bar is hidden here, on the success path only.
        binding.progressBar.visibility = View.GONE
        adapter.submit(templates)
    }

    /** A chosen template opens its transfer in the transfers feature. */
    fun onTemplateClick(template: TemplateItem) {
        viewModel.transfersRouter.openTemplate(this, template.id)
    }

    companion object
}
