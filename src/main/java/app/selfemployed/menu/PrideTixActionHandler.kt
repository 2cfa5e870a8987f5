/*
 * Turns a menu action into navigation, a screen or a message, then reports it to analyticsPlugin.
 * handleAction switches on the action type. Deeplinks open in a coroutine on the host's lifecycle
 * scope. Bottom sheets are added as a fragment, and the configuration screen starts as an
 * activity. Snackbars go out through the menu view model's event flow. The configuration screen
 * and snackbars are gated by feature toggles and show a feature-unavailable message when off. A
 * non-null action is reported at the end of the method or, for a deeplink opened through a
 * HostContext, inside the coroutine once the navigator answers.
 */
package app.selfemployed.menu

import scopes.LifecycleScopes
import errors.ErrorMapper
import host.HostContext
import snackbar.SempSnackBarAction
import shop.currency.SempSnackBar
import featuretoggle.SempLkFeatureToggle
import locator.ServiceLocator
import owners.ViewModelOwners
import deeplink.DeeplinkUriNavigator
import analytics.MenuAnalyticsPlugin
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.di.PrideTixInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel.Action
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.presentation.actions.PrideTixActionsFragment
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.presentation.configuration.SempConfigurationActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.launch

class PrideTixActionHandler(
    private val deeplinkUriNavigator: DeeplinkUriNavigator,
    private val sempLkFeatureToggle: SempLkFeatureToggle,
    private val analyticsPlugin: MenuAnalyticsPlugin
) {
    fun handleAction(activity: Activity, action: Action?) {
        // Only the deeplink coroutine writes this flag.
        var isAnalyticsDeeplink = false
        when (action) {
            null -> {
                // A null action returns before tracking, so nothing is reported.
                return
            }

            // Does no work but still reaches the tracking call at the end.
            Action.Nothing -> {}

            is Action.Deeplink -> {
                (activity as? HostContext)?.let { localContext ->
                    LifecycleScopes.lifecycleScope(localContext).launch {
                        // The flag is the negation of openDeeplink's result, so it is true when
                        // the navigator returns false.
                        isAnalyticsDeeplink = !deeplinkUriNavigator.openDeeplink(localContext, action.uri)
                        analyticsPlugin.trackAction(action, isAnalyticsDeeplink)
                    }
                    // Returns at once because the coroutine reports this action itself. If the
                    // activity is not a HostContext, the branch falls through and the action is
                    // tracked at the end with false.
                    return
                }
            }

            is Action.ActionsBottomSheet ->
                (activity as? HostContext)?.let { localContext ->
                    val newFragment = PrideTixActionsFragment().apply {
                        arguments = Bundle().apply {
                            // The actions list is stored under the key TITLE_KEY, so any reader of
                            // these arguments has to use that same key.
                            putParcelable("TITLE_KEY", action.actions)
                        }
                    }
                    localContext.supportFragmentManager.beginTransaction().run {
                        // Added on top of the activity's content view, not replacing it, and
                        // tagged SempActionsFragment. A non-HostContext activity shows nothing,
                        // but the action is still tracked.
                        add(android.R.id.content, newFragment, "SempActionsFragment")
                        commit()
                    }
                }

            is Action.ConfigurationScreen -> if (sempLkFeatureToggle.isConfigurationScreenEnabled()) {
                activity.startActivity(
                    Intent(activity, SempConfigurationActivity::class.java).apply {
                        putExtra("SCREEN_DATA_KEY", action.screenData)

                        // The lists are copied into ArrayList because this Intent extra method
                        // only accepts an ArrayList of Parcelables.
                        putParcelableArrayListExtra(
                            "CONFIGURATION_KEY",
                            ArrayList(action.configuration)
                        )

                        putParcelableArrayListExtra(
                            "DEFAULT_CONFIGURATION_KEY",
                            ArrayList(action.defaultConfiguration)
                        )
                    }
                )
            } else {
                // With the toggle off, the fallback message is shown and the action is still
                // tracked below.
                ErrorMapper.showFeatureUnavailable(
                    activity,
                    false
                )
            }

            is Action.ShowSnackBar -> if (sempLkFeatureToggle.isSnackBarEnabled()) {
                // If no ViewModel owner is found for the activity, no snackbar is emitted, yet the
                // action is still tracked.
                ViewModelOwners.findOwner(activity)?.let { owner ->
                    val model = ViewModelProvider(
                        owner.viewModelStore,
                        ServiceLocator.instance.getApi(PrideTixInnerApi::class.java).getResponseMapper()
                    )[PrideTixViewModel::class.java]

                    // ShowSnackBar holds no button text or link, so the snackbar has no action.
                    val snackBarData = SempSnackBar(
                        action.text,
                        SempSnackBarAction.None,
                        maxLines = 3
                    )

                    // The snackbar is handed to whatever collects the view model's eventsFlow, not
                    // shown directly here.
                    model.eventsFlow.tryEmit(value = snackBarData)
                }
            } else {
                ErrorMapper.showFeatureUnavailable(
                    activity,
                    false
                )
            }
        }

        // The deeplink branch is the only one that can set the flag, and it returns before this
        // point, so this call always passes false.
        analyticsPlugin.trackAction(action, isAnalyticsDeeplink)
    }
}
