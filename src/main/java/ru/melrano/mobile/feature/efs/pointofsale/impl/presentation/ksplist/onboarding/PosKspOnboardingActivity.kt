/*
 * Shows an onboarding screen with a header image and one button. The image address comes from the
 * remote launcher settings, and the button and the toolbar's up arrow both leave the screen
 * through the navigator. initDependencies fills the four lateinit collaborators from the service
 * locator. initViews then uses them to set up the toolbar, start the image load and send a show
 * event to analytics. The dependencies must therefore be assigned before the views are set up.
 */
package ru.melrano.mobile.feature.efs.pointofsale.impl.presentation.ksplist.onboarding

import pos.analytics.PostLoanAnalytics
import bindingdelegate.viewBinding
import imageloader.ImageLoader
import imageloader.ImageRequest
import imageloading.ImageLoaderProvider
import launcher.LauncherDataProvider
import locator.ServiceLocator
import navigation.Navigator
import android.os.Bundle
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.pointofsale.R
import ru.melrano.mobile.feature.efs.pointofsale.api.di.PointOfSaleApi
import ru.melrano.mobile.feature.efs.pointofsale.databinding.PosKspOnboardingActivityBinding
import ru.melrano.mobile.feature.efs.pointofsale.impl.di.PointOfSaleInnerApi

class PosKspOnboardingActivity : BaseActivity(R.layout.pos_ksp_onboarding_activity) {

    private val binding: PosKspOnboardingActivityBinding by viewBinding(
        PosKspOnboardingActivityBinding::bind
    )

    private lateinit var imageLoader: ImageLoader
    private lateinit var launcherDataProvider: LauncherDataProvider
    private lateinit var posKspAnalyticPlugin: PostLoanAnalytics
    private lateinit var navigator: Navigator

    override fun initViews(savedInstanceState: Bundle?) {
        binding.toolbar.also {
            setSupportActionBar(it)
            it.setNavigationOnClickListener { navigator.goBack() }
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // A missing setting comes back as null, and orEmpty turns it into a non-null string for
        // imageUrl.
        val postLoanImage = launcherDataProvider.settings.getString(
            "MobilePOS",
            "postLoanEnabled",
            "image"
        ).orEmpty()

        // These pixel sizes from dimension resources are passed to the request as the picture's
        // measured size.
        val imageWidth = resources.getDimensionPixelSize(R.dimen.post_ksp_onboarding_image_width)
        val imageHeight = resources.getDimensionPixelSize(R.dimen.post_ksp_onboarding_image_height)

        ImageRequest.ImageRequestBuilder(binding.infoBinding.headerImageView.context).apply {
            imageUrl = postLoanImage
            imageView = binding.infoBinding.headerImageView
            setPlaceholder(R.drawable.pos_storefront_placeholder)
            // The error drawable is the same as the placeholder, so a failed load keeps the
            // placeholder on screen.
            setError(R.drawable.pos_storefront_placeholder)
            setPicturesMeasuredSize(imageWidth, imageHeight)
            imageLoader.load(build())
        }

        binding.button.setOnClickListener {
            navigator.goBack()
        }

        posKspAnalyticPlugin.trackEvent("Onboarding", "Show")
    }

    override fun initDependencies() {
        // The object returned by getApi supplies the settings provider, the navigator and the
        // analytics plugin. The image loader comes from a separate provider in the locator.
        ServiceLocator.getApi(PointOfSaleApi::class.java, PointOfSaleInnerApi::class.java).also {
            imageLoader = ServiceLocator.instance.getDependency(ImageLoaderProvider::class.java).imageLoader
            launcherDataProvider = it.posMapper
            navigator = it.navigator
            posKspAnalyticPlugin = it.workflowRouter
        }
    }

    companion object
}
