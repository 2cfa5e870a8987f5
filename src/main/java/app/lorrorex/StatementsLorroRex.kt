package app.lorrorex

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.lorrorex.StatementsLorroRexModel

/**
 * The statements' LorroRex widget: its icon, its title and the button (labelled with the model's
 * subtitle, the widget's button text) that sends the widget's event.
 */
@Composable
internal fun StatementsLorroRex(lorroRexModelData: StatementsLorroRexModel, onButtonClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        lorroRexModelData.icon?.let { Icon(painterResource(it), null) }
        Text(text = lorroRexModelData.title)
        lorroRexModelData.subtitle?.let { buttonText ->
            Button(onClick = onButtonClick, modifier = Modifier.fillMaxWidth().padding(top = 12.dp)) { Text(text = buttonText) }
        }
    }
}
