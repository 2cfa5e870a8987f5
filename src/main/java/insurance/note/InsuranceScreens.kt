@file:JvmName("InsuranceScreens")

package insurance.note

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import contractfooter.ContractFooterApi
import insurance.contracts.ContractAction
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import toolbar.BackNavigationBar

/** The note details screen: the body for the store's [state], with the footer and the callbacks it hands on. */
@Composable
fun renderScreen(
    state: MutableState<*>, footer: ContractFooterApi, onAction: (ContractAction) -> Unit, onBack: () -> Unit, onRetry: () -> Unit,
    composer: Composer, changed: Int,
) {
    Column { NoteDetailsBody(state, footer, onAction, onBack, onRetry).invoke(composer, changed) }
}

/** The loaded note under a back button: [title] and [date] when known, then each of its [sections]. */
@Composable
fun renderContent(
    changed: Int, composer: Composer, title: String?, date: String?, onBack: () -> Unit, onAction: (ContractAction) -> Unit,
    sections: ImmutableList<String>, footer: ContractFooterApi,
) {
    BackNavigationBar(onBack)
    title?.let { Text(it) }
    date?.let { Text(it) }
    sections.forEach { Text(it) }
}

/** What stands in the note's place while it loads. */
@Composable
fun renderPlaceholder(changed: Int, composer: Composer) {
    Text("Loading")
}

/** Why the note could not be loaded, and a way to try again. */
@Composable
fun renderError(error: String, onRetry: () -> Unit, composer: Composer, changed: Int) {
    Text(error)
    Text("Retry", Modifier.clickable(onClick = onRetry))
}
