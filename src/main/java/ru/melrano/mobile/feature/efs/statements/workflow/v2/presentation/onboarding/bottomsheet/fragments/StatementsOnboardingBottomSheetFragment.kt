/*
 * Shows onboarding pages in a bottom sheet. The layout is inflated with a shimmer running, page
 * content is built on the IO dispatcher, and then the onboarding field is filled and shown in
 * place of the shimmer. resolveDependencies fills dispatchers and imageLoader from ServiceLocator,
 * and it has to run before the launched coroutine reads dispatchers, or the lateinit access
 * throws. Loading happens only when illustrationData yields an
 * OnboardingDataNotLoadedIllustration; when it is null, nothing is launched and the shimmer keeps
 * running.
 */
package ru.melrano.mobile.feature.efs.statements.workflow.v2.presentation.onboarding.bottomsheet.fragments

import android.view.Gravity
import onboardinginit.IllustrationInitializer
import lifecyclescope.lifecycleCoroutineScope
import locator.ServiceLocator
import onboardingpages.PageChangeCallback
import dispatchers.CoroutineDispatchersProvider
import dispatchers.CoroutineDispatchers
import imageloading.ImageLoaderProvider
import imageloader.ImageLoader
import onboardingclicks.ButtonClickListener
import onboardingclicks.FieldClickListener
import fragmentclicks.FragmentClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.sber.nova.components.activity.CoreBottomSheetDialogFragment
import ru.sber.nova.components.onboarding.DesignOnboardingField
import ru.melrano.mobile.core.advanced.components.shimmer.SmartyShimmerLayout
import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.onboarding.StatementsOnboardingIllustrationData
import tech.mobile.tracker.R

class StatementsOnboardingBottomSheetFragment : CoreBottomSheetDialogFragment() {

    lateinit var dispatchers: CoroutineDispatchers
    lateinit var imageLoader: ImageLoader

    private val illustrationData by lazy(IllustrationInitializer(this, 11))

    companion object {

        val TAG = StatementsOnboardingBottomSheetFragment::class.qualifiedName
    }

    override fun resolveDependencies() {
        dispatchers = ServiceLocator.instance.getApi(CoroutineDispatchersProvider::class.java)
            .getCoroutineDispatchers()
        imageLoader = ServiceLocator.instance.getApi(ImageLoaderProvider::class.java)
            .getImageLoader()
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's layoutInflater rather than the inflater parameter, and not
        // attached to container; the root is returned as the content view.
        val root = layoutInflater.inflate(
            R.layout.fragment_statements_workflow_onboarding_bottom_sheet_view,
            container,
            false
        )
        val field: DesignOnboardingField = root.findViewById(
            R.id.fragment_statements_workflow_onboarding_bottom_sheet_view_field
        )
        val shimmerView: SmartyShimmerLayout = root.findViewById(
            R.id.fragment_statements_workflow_onboarding_bottom_sheet_view_shimmer
        )
        // The shimmer starts before any data exists, so a placeholder shows while the pages load.
        setGravity(Gravity.BOTTOM)
        shimmerView.startShimmer()

        (illustrationData as StatementsOnboardingIllustrationData.OnboardingDataNotLoadedIllustration?)?.let {
            // Page building runs on dispatchers.io(); the view calls after withContext run back in
            // the launching context.
            viewLifecycleOwner.lifecycleCoroutineScope().launch {
                val pagesList = withContext(dispatchers.io()) {
                    loadPagesCoroutine(onboardingInfoList = it.onboardingInfoList)
                }
                field.setViewPagerList(pagesList)

                // With one page, the first button gets a FragmentClickListener. With several
                // pages, a PageChangeCallback built from the data, button text, field and fragment
                // is registered on the pager, and the button starts with a FieldClickListener. In
                // both cases nothing is set up when firstButtonText is null.
                if (it.onboardingInfoList.size == 1) {
                    it.firstButtonText?.let { firstButton ->
                        field.setFirstButton(0, firstButton)
                        field.setFirstButtonClickListner(
                            FragmentClickListener(this@StatementsOnboardingBottomSheetFragment, 1)
                        )
                    }
                } else {
                    it.firstButtonText?.let { firstButton ->
                        field.viewPager.registerOnPageChangeCallback(
                            PageChangeCallback(it, firstButton, field, this@StatementsOnboardingBottomSheetFragment)
                        )
                        field.setFirstButton(0, firstButton)
                        field.setFirstButtonClickListner(FieldClickListener(field, 5))
                    }
                }

                // Set up regardless of page count, and only when its text is non-null.
                it.secondButtonText?.let { secondButtonText ->
                    field.secondButton.setup(secondButtonText, 4, secondButtonText)
                    field.setSecondButtonClickListner(
                        ButtonClickListener(this@StatementsOnboardingBottomSheetFragment, 7)
                    )
                }
                // Hidden only after pages and buttons are set, so the field appears already
                // configured.
                shimmerView.stopShimmer()
                shimmerView.visibility = View.GONE
                field.visibility = View.VISIBLE
            }
        }
        return root
    }
}
