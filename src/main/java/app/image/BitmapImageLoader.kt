/*
 * Loads a bitmap for a URI as an RxJava Single by wrapping the image manager's loadBitmap call in
 * a CallableSource and applying the provider's transformer.
 */
package app.image

import android.graphics.Bitmap
import imagemanager.ImageManager
import io.reactivex.Single
import reactive.CallableSource
import transformers.TransformerProvider

class BitmapImageLoader(
    private val imageManager: ImageManager,
    private val transformer: TransformerProvider
) : ImageLoader {
    override fun load(uri: String): Single<Bitmap> =
        CallableSource { imageManager.loadBitmap(uri) }.compose(transformer.provide())
}
