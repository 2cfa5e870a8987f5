package buttonstate

/** Told whether a form's main button may be pressed (all its fields valid) each time that changes. */
fun interface ButtonEnabledListener {
    fun setButtonEnabled(enabled: Boolean)
}
