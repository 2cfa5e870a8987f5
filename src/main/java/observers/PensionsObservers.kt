package observers

import analytics.event.SourceBase
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.structure.CardModel
import locator.ServiceLocator
import pensionsviewmodel.PensionsScreenState
import ru.melrano.mobile.feature.efs.insurance.pension.api.di.PensionsApi
import ru.melrano.mobile.feature.efs.insurance.pension.impl.di.pensions.inner.PensionsInnerApi
import screensviewmodel.PensionsScreensViewModel
import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.feature.efs.insurance.pension.impl.presentation.details.pensions.activity.PensionsActivity

/**
 * Shows the open pension screen: the fragment the feature's screen factory makes for its type, put
 * on the back stack in the content frame with the screen's id; the fragments look their screen up
 * among the activity's screens, kept in the shared PensionsScreensViewModel.
 */
fun PensionsActivity.stateObserver(state: PensionsScreenState) {
    val screen = state.currentScreen ?: return
    title = screen.title
    binding.contentView.visibility = View.GONE
    val storage = ViewModelProvider(this)[PensionsScreensViewModel::class.java].screenStorage
    state.screens.values.forEach(storage::put)
    // A state delivered again (the activity re-created) leaves the screen already shown.
    if (supportFragmentManager.findFragmentById(binding.contentFrame.id)?.tag == screen.id) return
    val fragment = ServiceLocator.findInner(PensionsApi::class.java, PensionsInnerApi::class.java)
        .screenFactory.createFragment(screen.type, emptyMap()) ?: return
    fragment.arguments = Bundle().apply { putString("SCREEN_ID", screen.id) }
    supportFragmentManager.beginTransaction()
        .replace(binding.contentFrame.id, fragment, screen.id)
        .addToBackStack(screen.id)
        .commit()
}

/** Hands a pressed card to the activity's router. */
fun PensionsActivity.eventObserver(event: Pair<SourceBase, CardModel>) {
    launchRouterAction(event)
}

fun PensionsActivity.alertObserver(alert: AlertDescription) {
    showAlert(alert)
}

@Suppress("UNUSED_PARAMETER")
fun PensionsActivity.closeObserver(unit: Unit) {
    finish()
}
