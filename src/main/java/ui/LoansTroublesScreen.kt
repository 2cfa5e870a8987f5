package ui

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import loanstroubles.LoansTroublesEvent
import loanstroubles.LoansTroublesViewModel
import locals.LocalSearchToolbarListener
import ru.melrano.mobile.feature.efs.telralia.impl.wf2.TelraLiaWorkflowActivity

/**
 * The "troubles with a loan" screen: the ways of help of the view model that listens to its search
 * toolbar; tapping one chooses it.
 */
@Composable
fun LoansTroublesScreen() {
    val viewModel = LocalSearchToolbarListener.current as? LoansTroublesViewModel ?: return
    val options by viewModel.options.collectAsState()
    Column {
        Text("Troubles with a loan?")
        if (options.isEmpty()) Text("Nothing found")
        options.forEach { option ->
            Column {
                Text(option.title, modifier = Modifier.clickable { viewModel.onOptionClick(option) })
                Text(option.description)
            }
        }
    }
}

/** Carries out an event of the loans troubles screen on [activity]. */
fun handleLoansTroublesEvent(activity: Activity, event: LoansTroublesEvent) {
    when (event) {
        is LoansTroublesEvent.OpenFlow ->
            activity.startActivity(TelraLiaWorkflowActivity.Launcher.createIntent(activity, event.flowMode, null))
    }
}
