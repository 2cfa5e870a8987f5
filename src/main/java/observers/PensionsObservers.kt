package observers

import analytics.event.SourceBase
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.structure.CardModel
import pensionsviewmodel.PensionsScreenState
import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.feature.efs.insurance.pension.impl.presentation.details.pensions.activity.PensionsActivity

/** Shows the open pension screen: its title and subtitle in the content frame, the placeholder hidden. */
fun PensionsActivity.stateObserver(state: PensionsScreenState) {
    val screen = state.currentScreen ?: return
    title = screen.title
    binding.contentView.visibility = View.GONE
    binding.contentFrame.removeAllViews()
    binding.contentFrame.addView(LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        listOfNotNull(screen.title, screen.subtitle).forEach { line ->
            addView(TextView(context).apply { text = line })
        }
    })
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
