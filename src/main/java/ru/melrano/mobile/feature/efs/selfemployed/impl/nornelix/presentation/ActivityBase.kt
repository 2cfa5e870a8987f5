package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation

import androidx.lifecycle.ViewModelProvider
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.core.di.SelfEmployedComponents

/**
 * The base of the receipt form (NorneLix) screens: a core activity whose host, the self-employed
 * feature, makes the screen's view models ([hostViewModelsFactory]).
 */
abstract class ActivityBase : BaseActivity() {

    /** Makes the form's view model ([efs.nornelix.fields.NorneLixViewModel]) for the screen's ViewModelProvider. */
    val hostViewModelsFactory: ViewModelProvider.Factory by lazy { SelfEmployedComponents.norneLixViewModelFactory() }
}
