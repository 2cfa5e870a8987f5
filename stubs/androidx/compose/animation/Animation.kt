// Stand-in for androidx.compose.animation (Jetpack Compose Animation, served only as an AAR). Nothing is
// animated: the content for the target state runs at once.
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNodes
import androidx.compose.runtime.ComposeHost

interface AnimatedVisibilityScope
interface AnimatedContentScope : AnimatedVisibilityScope

private object AnimatedContentScopeImpl : AnimatedContentScope

class ContentTransform

fun <S> AnimatedContent(
    targetState: S,
    modifier: Modifier = Modifier,
    transitionSpec: Any? = null,
    contentAlignment: Alignment = Alignment.TopStart,
    label: String = "AnimatedContent",
    contentKey: (targetState: S) -> Any? = { it },
    content: AnimatedContentScope.(targetState: S) -> Unit,
) {
    UiNodes.container("AnimatedContent", modifier) {
        val host = ComposeHost.current()
        val key = contentKey(targetState)
        if (host != null) host.group(key) { AnimatedContentScopeImpl.content(targetState) }
        else AnimatedContentScopeImpl.content(targetState)
    }
}

fun <T> Crossfade(
    targetState: T,
    modifier: Modifier = Modifier,
    animationSpec: FiniteAnimationSpec<Float>? = null,
    label: String = "Crossfade",
    content: (T) -> Unit,
) {
    UiNodes.container("Crossfade", modifier) {
        val host = ComposeHost.current()
        if (host != null) host.group(targetState) { content(targetState) } else content(targetState)
    }
}

fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: Any? = null,
    exit: Any? = null,
    label: String = "AnimatedVisibility",
    content: AnimatedVisibilityScope.() -> Unit,
) {
    // When visible is false, no container node is emitted at all, whereas Compose keeps the
    // content composed until its exit transition ends.
    if (visible) UiNodes.container("AnimatedVisibility", modifier) { AnimatedContentScopeImpl.content() }
}

fun Modifier.animateContentSize(animationSpec: FiniteAnimationSpec<*>? = null, finishedListener: ((Any, Any) -> Unit)? = null): Modifier = this
