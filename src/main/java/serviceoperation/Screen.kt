package serviceoperation

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import app.contract.compose.CardViewModel
import ru.sber.nova.composecore.utils.segment.StringRes
import state.CardState

/** The service operation card: a spinner while loading, the card's texts and items, or the error. */
@Composable
fun Screen(viewModel: CardViewModel) {
    val context = LocalContext.current
    when (val state = viewModel.uiState.collectAsState().value) {
        is CardState.Idle -> CircularProgressIndicator()
        is CardState.Content -> Column {
            Text(state.title)
            Text(state.subtitle)
            state.description?.let { Text(it) }
            state.items.forEach { item ->
                if (item.title.isNotEmpty()) Text(item.title)
                item.subtitle?.let { Text(it) }
            }
        }
        is CardState.CardErrorEvent -> Column {
            Text(resolve(context, state.error.title))
            Text(resolve(context, state.error.supportText))
        }
    }
}

private fun resolve(context: Context, text: Any): String = when (text) {
    is ru.sber.nova.composecore.utils.segment.Text -> text.resolve(context).toString()
    is StringRes -> context.getString(text.resId)
    else -> text.toString()
}
