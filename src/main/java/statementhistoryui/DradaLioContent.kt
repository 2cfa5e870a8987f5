package statementhistoryui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import app.flow.screen.DradaLioStore
import app.loan.state2.LoadState
import historydomain.StatementConverter
import ru.melrano.mobile.feature.efs.insurance.display.contract.dradalio.models.domain.DradaLioMessage

/**
 * The statement history of a contract: a progress indicator while it loads, then the contract's
 * title and its rows (a message's title and text, or each statement's title and status).
 */
@Composable
fun DradaLioContent(viewModel: DradaLioStore) {
    val state by viewModel.state.collectAsState()
    Column {
        when (val current = state) {
            LoadState.Loading -> CircularProgressIndicator()
            is LoadState.Success -> {
                Text(current.title)
                current.renderModels.forEach { model ->
                    when (model) {
                        is DradaLioMessage -> {
                            Text(model.title)
                            Text(model.subtitle)
                        }
                        is StatementConverter.StatementItem -> {
                            Text(model.title)
                            Text(model.status)
                        }
                    }
                }
            }
        }
    }
}
