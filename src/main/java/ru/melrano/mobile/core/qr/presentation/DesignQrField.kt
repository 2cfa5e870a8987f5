package ru.melrano.mobile.core.qr.presentation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ru.melrano.mobile.core.image.models.ImageSourceHolder

/**
 * A field that shows a QR code image. The [imageSource] may be a bitmap, a drawable, a drawable
 * resource id or an [ImageSourceHolder]; a text is taken as the code's content and shown as text
 * under an empty image.
 */
open class DesignQrField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    val imageView = ImageView(context)
    val captionView = TextView(context)

    var imageSource: Any? = null
        set(value) {
            field = value
            captionView.text = ""
            when (value) {
                null -> imageView.setImageDrawable(null)
                is Bitmap -> imageView.setImageBitmap(value)
                is Drawable -> imageView.setImageDrawable(value)
                is Int -> imageView.setImageResource(value)
                is ImageSourceHolder -> value.loadInto(imageView)
                else -> {
                    imageView.setImageDrawable(null)
                    captionView.text = value.toString()
                }
            }
        }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(imageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(captionView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }
}
