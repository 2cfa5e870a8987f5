// Stand-in for o, the design system's minified maker of a segment Text from a plain string (served only as an AAR).
package ru.sber.nova.composecore.utils.segment

fun o(text: CharSequence?): Text = textOf(text)
