package notificationsui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The info screen of the tax service notifications: a title over its message. */
object NotificationsFnsInfoScreen {
    @JvmStatic
    @Composable
    fun Content(title: String?, message: String?, composer: Any?, changed: Int) {
        Column {
            if (title != null) Text(text = title, fontSize = 20.sp, fontWeight = FontWeight(700))
            if (message != null) Text(text = message, fontSize = 16.sp)
        }
    }
}
