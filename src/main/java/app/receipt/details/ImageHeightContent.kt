package app.receipt.details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** What the receipt's image shows while it loads: an empty area as high as the image is given ([height], in dp). */
class ImageHeightContent(@JvmField val height: Float) : Function2<g4.j_2, Int, Unit> {
    override fun invoke(composer: g4.j_2, changed: Int) {
        Box(modifier = Modifier.fillMaxWidth().height(height.dp))
    }
}
