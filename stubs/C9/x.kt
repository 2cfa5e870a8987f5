// Stand-in for Glide's minified LazyBitmapDrawableResource (C9.x): a BitmapDrawable made from a bitmap
// resource when first asked for.
package C9

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import v9.n

class x(private val resources: Resources, private val bitmapResource: n<Bitmap>) : n<BitmapDrawable> {
    override fun c(): Class<BitmapDrawable> = BitmapDrawable::class.java

    override fun get(): BitmapDrawable = BitmapDrawable(resources, bitmapResource.get())

    override fun getSize(): Int = bitmapResource.getSize()

    override fun a() = bitmapResource.a()
}
