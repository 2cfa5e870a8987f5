package styles

import ru.melrano.mobile.feature.efs.payments.penalty.impl.R

/** The attribute sets the app's custom views read, in the index order of their readers. */
object Styleables {
    /**
     * The penalties header's attributes: image border colour and width, icon shimmer visibility,
     * image size, rounded cap visibility, subtitle and title styles, right icon, icon, subtitle, title.
     */
    @JvmField
    val headerField: IntArray = R.styleable.PenaltiesHeaderField
}
