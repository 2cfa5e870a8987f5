package toolbar

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** A navigation bar with only a back button, which runs onNavigationClick. */
@Composable
fun BackNavigationBar(onNavigationClick: () -> Unit, modifier: Modifier = Modifier) {
    IconButton(onClick = onNavigationClick, modifier = modifier) {
        Icon(painter = painterResource(android.R.drawable.ic_menu_revert), contentDescription = "Назад")
    }
}
