package icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNodes
import identity.IconIdentity

/** The identity picture of an icon identity (the picture that its id stands for). */
@Composable
fun IdentityIcon(identity: IconIdentity, modifier: Modifier = Modifier) {
    UiNodes.emit("IdentityIcon", modifier, contentDescription = "identity ${identity.id}")
}
