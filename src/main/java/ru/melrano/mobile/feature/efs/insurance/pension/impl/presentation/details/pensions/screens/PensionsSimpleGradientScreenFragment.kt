/*
 * Shows a simple pension screen, made of a toolbar and an image picked by the current theme, for
 * SimpleGradientPensionScreenData. Widget actions go to the activity-scoped PensionsViewModel, the
 * same one PensionsActivity creates, so the fragment must be attached to that activity when an
 * action arrives. Widget events pass only the card id to the PensionsApi view-model factory. The
 * binding is inflated lazily and its root is returned as the fragment's view.
 */
package ru.melrano.mobile.feature.efs.insurance.pension.impl.presentation.details.pensions.screens

import navigation.NavigationClickListener
import locator.ServiceLocator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.identity2.SimpleGradientPensionScreenData
import pensionsviewmodel.PensionsViewModel
import ru.melrano.mobile.feature.efs.insurance.pension.api.di.PensionsApi
import ru.melrano.mobile.feature.efs.insurance.pension.api.di.PensionsPlaceholdersApi
import ru.melrano.mobile.feature.efs.insurance.pension.impl.presentation.details.pensions.screens.base.BaseScreenFragment
import ru.melrano.mobile.feature.efs.insurance.pension.lib.impl.databinding.PensionsSimpleGradientScreenFragmentBinding
import theme.ColorResolver
import uikit.isDarkTheme
import viewconstructor.WidgetActionHandler
import viewconstructor.WidgetEvent

/**
 * Passes SimpleGradientPensionScreenData to the base screen fragment both as the type argument and
 * as its KClass.
 */
public class PensionsSimpleGradientScreenFragment :
    BaseScreenFragment<SimpleGradientPensionScreenData>(SimpleGradientPensionScreenData::class) {

    private val placeholders =
        ServiceLocator.featureLocator.find(PensionsPlaceholdersApi::class.java).placeholders

    internal val binding by lazy {
        PensionsSimpleGradientScreenFragmentBinding.inflate(layoutInflater)
    }

    /** A widget's action goes to PensionsActivity's view model, which hands it to the activity's router. */
    internal val actionHandler = WidgetActionHandler { action, card ->
        ViewModelProvider(requireActivity())[PensionsViewModel::class.java].onCardClicked(action, card)
    }

    /** A tapped widget is reported through the feature's analytics. */
    internal fun onWidgetEvent(event: WidgetEvent) {
        // Only the card id is passed on. It goes to the PensionsApi's view-model factory, not to
        // the activity's PensionsViewModel.
        ServiceLocator.find(PensionsApi::class.java).viewModelFactory.onWidgetClicked(event.card.id)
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
            // An empty string is set, so the toolbar shows no title text.
            title = ""
        }

        binding.imageView.apply {
            setImageResource(getImageRes())
        }
    }

    /**
     * Chosen each time the view is created: a dark theme gives the dark drawable, any other theme
     * the light one.
     */
    private fun getImageRes(): Int {
        return if (requireContext().isDarkTheme()) {
            ru.melrano.mobile.feature.efs.insurance.pension.lib.impl.R.drawable.pensions_financial_warning_image_dark
        } else {
            ru.melrano.mobile.feature.efs.insurance.pension.lib.impl.R.drawable.pensions_financial_warning_image_light
        }
    }
}
