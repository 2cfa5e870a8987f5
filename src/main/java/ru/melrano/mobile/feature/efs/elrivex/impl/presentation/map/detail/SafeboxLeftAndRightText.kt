/*
 * Shows two text labels, inflated from one layout into this ConstraintLayout and both given the
 * main primary text appearance. Callers change them only through the two setters, which replace
 * the label text at any time after construction.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.presentation.map.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import c6.k_2

import ru.melrano.mobile.feature.efs.elrivex.impl.R

internal class SafeboxLeftAndRightText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    private val leftText: TextView
    private val rightText: TextView

    /**
     * Inflating with attach set to true adds the layout's children to this view, so the
     * findViewById calls must come after it and both fields are set before any setter can run.
     */
    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.safebox_left_and_right_text, this, true)
        leftText = findViewById(R.id.left_text)
        rightText = findViewById(R.id.right_text)

        k_2.b(leftText, 1)
        k_2.b(rightText, 1)

        leftText.setTextAppearance(R.style.TextAppearance_Text_Main_Primary)
        rightText.setTextAppearance(R.style.TextAppearance_Text_Main_Primary)
    }

    fun setLeftText(text: CharSequence) {
        leftText.text = text
    }

    fun setRightText(text: CharSequence) {
        rightText.text = text
    }
}
