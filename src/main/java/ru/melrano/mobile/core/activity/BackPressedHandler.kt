package ru.melrano.mobile.core.activity

/** A screen part (usually a fragment) that may handle the back key before its activity does. */
interface BackPressedHandler {
    /** True when the back press was handled here and the activity must not handle it too. */
    fun onBackPressed(): Boolean
}
