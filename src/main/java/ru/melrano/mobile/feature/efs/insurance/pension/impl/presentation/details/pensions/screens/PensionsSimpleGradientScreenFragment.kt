package ru.melrano.mobile.feature.efs.insurance.pension.impl.presentation.details.pensions.screens

import navigation.NavigationClickListener
import locator.ServiceLocator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.identity2.SimpleGradientPensionScreenData
import ru.melrano.mobile.feature.efs.insurance.pension.api.di.PensionsPlaceholdersApi
import ru.melrano.mobile.feature.efs.insurance.pension.impl.presentation.details.pensions.screens.base.BaseScreenFragment
import ru.melrano.mobile.feature.efs.insurance.pension.lib.impl.databinding.PensionsSimpleGradientScreenFragmentBinding
import theme.ColorResolver
import uikit.isDarkTheme

public class PensionsSimpleGradientScreenFragment :
    BaseScreenFragment<SimpleGradientPensionScreenData>(SimpleGradientPensionScreenData::class) {

    /**
     * Resolved when the fragment is constructed. PensionsPlaceholdersApi must already be in the
     * locator, or creation fails.
     */
    private val placeholders =
        ServiceLocator.featureLocator.find(PensionsPlaceholdersApi::class.java).placeholders

    /**
     * Inflated without a parent and only once per fragment instance. onCreateView returns this
     * same root every time.
     */
    private val binding by lazy {
        PensionsSimpleGradientScreenFragmentBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.apply {
            navigationIcon = ColorResolver.colorIcon(
                context,
                ru.melrano.mobile.feature.efs.insurance.pension.lib.impl.R.drawable.pensions_ic_ab_arrow,
                2130970363
            )
            setNavigationOnClickListener(NavigationClickListener(this, 0))
            title = ""
        }

        binding.imageView.apply {
            setImageResource(getImageRes())
        }
    }

    private fun getImageRes(): Int {
        // Chosen when the view is created. A theme change shows the other image only after the
        // view is recreated.
        return if (requireContext().isDarkTheme()) {
            ru.melrano.mobile.feature.efs.insurance.pension.lib.impl.R.drawable.pensions_financial_warning_image_dark
        } else {
            ru.melrano.mobile.feature.efs.insurance.pension.lib.impl.R.drawable.pensions_financial_warning_image_light
        }
    }
}
