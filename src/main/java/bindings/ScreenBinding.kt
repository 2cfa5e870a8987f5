package bindings

/** The screen a header is bound to: it handles the header's back and right icon taps. */
interface ScreenBinding {
    fun onBackClick()

    fun onRightIconClick()
}
