package app.sheet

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
import ru.sber.nova.composecore.utils.segment.Image
import ru.sber.nova.composecore.utils.segment.Text

/**
 * A statements hint as its compiled callers draw it (see [app.lorrorex.LorroRexContent]): its picture, title,
 * subtitle and button, the picture, subtitle and button each only when its flag is set; a press on the button
 * runs [onButtonClick]. The values the callers pass as null or 0 are kept unused.
 */
@Composable
fun LorroRexLayout(
    title: Text.TextString,
    unused1: Any?,
    subtitle: Text.TextString,
    showSubtitle: Boolean,
    unused2: Any?,
    image: Image.ImageRes,
    showImage: Boolean,
    unused3: Any?,
    unused4: Int,
    unused5: Int,
    buttonText: Text.TextString,
    showButton: Boolean,
    unused6: Boolean,
    unused7: Any?,
    onButtonClick: () -> Unit,
    unused8: Any?,
    composer: androidx.compose.runtime.Composer?,
    changed: Int,
    changed1: Int,
    default: Int,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        if (showImage) Icon(painter = painterResource(image.resourceId), contentDescription = null)
        Text(text = title.text.toString())
        if (showSubtitle) Text(text = subtitle.text.toString(), modifier = Modifier.padding(top = 4.dp))
        if (showButton) {
            Button(onClick = onButtonClick, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) { Text(text = buttonText.text.toString()) }
        }
    }
}
