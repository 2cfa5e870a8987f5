package notificationviews

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import notificationmodels.NotificationItemModel

/** The notifications item of the products summary: its title; a tap calls [onClick] with the screen's context. */
@Composable
fun NotificationItemView(model: NotificationItemModel, modifier: Modifier, onClick: (Context) -> Unit) {
    val context = LocalContext.current
    Text(
        text = model.title.resolve(context).toString(),
        modifier = modifier.clickable { onClick(context) },
    )
}
