package ru.melrano.mobile.affirmation.pat.models.domain

/** A divider between the confirmation's widgets (one instance, [a]). */
class AffirmationPhoneAsTokenWidgetDividerModel private constructor() {
    companion object {
        @JvmField
        val a = AffirmationPhoneAsTokenWidgetDividerModel()
    }
}
