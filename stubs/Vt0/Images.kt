// Stand-in for Vt0, the minified Compose side of the image loader that the app uses (served only as an AAR), as
// compiled Compose code calls it: g.b()/g.c() are AsyncImage (a picture loaded from a request), g.d()
// rememberAsyncImagePainter, and ImageState the state of a picture (c the first one, before any loading, b
// loading, d loaded, a failed). The stand-in reaches no network: a picture stays in its first state, shows
// its placeholder content, and goes to the node list as an image with its content description.
package Vt0

import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.UiNodes
import androidx.compose.ui.res.painterResource

sealed class ImageState(@JvmField val painter: Painter?) {
    class a(painter: Painter?) : ImageState(painter)
    class b(painter: Painter?) : ImageState(painter)
    class c(painter: Painter?) : ImageState(painter)
    class d(painter: Painter?) : ImageState(painter)
}

/** What rememberAsyncImagePainter gives: its painter (a) and its state. */
class AsyncPainter(@JvmField val a: I8.b, @JvmField val state: ImageState)

/** A painter that draws nothing, for a picture that has not loaded. */
private object EmptyPainter : Painter()

object g {
    /** AsyncImage(request, contentDescription, modifier, ..., contentScale, alpha, colorFilter, filterQuality). */
    @JvmStatic
    fun b(
        model: Any?,
        contentDescription: Any?,
        modifier: Any?,
        placeholder: Any?,
        error: Any?,
        fallback: Any?,
        contentScale: Any?,
        alpha: Float,
        colorFilter: Any?,
        filterQuality: Int,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) = show(listOf(contentDescription, modifier), null)

    /**
     * AsyncImage with state callback, placeholder and error content: the first String among the arguments is
     * the description, the first Modifier the modifier; the placeholder content runs, as the picture never
     * loads here.
     */
    @JvmStatic
    fun c(
        model: Any?,
        p1: Any?,
        p2: Any?,
        p3: Any?,
        onState: Any?,
        placeholder: Any?,
        error: Any?,
        success: Any?,
        contentScale: Any?,
        alpha: Float,
        colorFilter: Any?,
        filterQuality: Int,
        composer: Any?,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = show(listOf(p1, p2, p3), placeholder)

    @JvmStatic
    fun d(model: Any?, contentScale: Any? = null, filterQuality: Int = 0): AsyncPainter = remember(model) {
        val res = (model as? Xt0.e)?.placeholderRes ?: (model as? Int) ?: 0
        val painter: Painter = if (res != 0) painterResource(res) else EmptyPainter
        AsyncPainter(I8.b(painter), ImageState.c(painter))
    }

    private fun show(args: List<Any?>, placeholder: Any?) {
        val description = args.firstOrNull { it is String } as String?
        val modifier = args.firstOrNull { it is Modifier } as Modifier?
        UiNodes.container("AsyncImage", modifier) {
            UiNodes.emit("Image", null, contentDescription = description)
            if (placeholder is Function3<*, *, *, *>) {
                @Suppress("UNCHECKED_CAST")
                (placeholder as Function3<Any?, Any?, Any?, Any?>).invoke(null, null, 0)
            } else if (placeholder is Function2<*, *, *>) {
                invokeComposable(placeholder, null, 0)
            }
        }
    }
}
