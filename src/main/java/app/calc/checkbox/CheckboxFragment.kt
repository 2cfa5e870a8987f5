package app.calc.checkbox

/** A screen part with a checkbox that follows a value ("true" checks it). */
interface CheckboxFragment {
    fun setChecked(checked: Boolean)
}
