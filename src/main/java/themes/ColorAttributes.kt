package themes

/** The theme's colour attributes that bindings read. */
object ColorAttributes {
    @JvmField
    val textColor: Int = android.R.attr.textColorPrimaryInverse
}
