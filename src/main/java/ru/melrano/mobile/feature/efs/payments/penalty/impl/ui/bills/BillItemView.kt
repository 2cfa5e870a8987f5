/*
 * Shows one bill as a row. On creation it inflates bill_item_view into itself, caches six child
 * views, and makes itself clickable. Callers fill the row through the setters. Most of them set
 * the text and hide the view when the value is null or blank, so an empty field takes up no space.
 */
package ru.melrano.mobile.feature.efs.payments.penalty.impl.ui.bills

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.melrano.mobile.feature.efs.payments.penalty.impl.R

/**
 * Вью с информацией о начислении
 */
internal class BillItemView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    @JvmField
    val titleView: TextView
    @JvmField
    val commentView: TextView
    @JvmField
    val amountView: TextView
    @JvmField
    val totalAmountView: TextView
    @JvmField
    val documentView: TextView
    @JvmField
    val dividerView: View

    init {
        // With attachToRoot set to true, the layout's views become children of this view. That is
        // why the findViewById calls must come after this line.
        LayoutInflater.from(context).inflate(R.layout.bill_item_view, this, true)

        titleView = findViewById(R.id.title)
        commentView = findViewById(R.id.comment)
        amountView = findViewById(R.id.amount)
        totalAmountView = findViewById(R.id.totalAmount)
        documentView = findViewById(R.id.document)
        dividerView = findViewById(R.id.divider)

        // Without this the row would not take clicks unless a listener were set on it.
        isClickable = true
    }

    fun setTitle(title: String?) {
        titleView.text = title
        // For example, null, "" or "  " all hide the title. Any other text shows it.
        titleView.visibility = if (title.isNullOrBlank()) GONE else VISIBLE
    }

    fun setComment(comment: String?) {
        commentView.text = comment
        commentView.visibility = if (comment.isNullOrBlank()) GONE else VISIBLE
    }

    fun setAmount(amount: String?) {
        amountView.text = amount
        amountView.visibility = if (amount.isNullOrBlank()) GONE else VISIBLE
    }

    fun setTotalAmount(totalAmount: String?) {
        // A null argument leaves the view unchanged, so it keeps the text and visibility it had
        // before.
        if (totalAmount != null) {
            // Any non-null value, even a blank one, adds the strike-through flag. Nothing in this
            // class removes the flag.
            totalAmountView.paintFlags = totalAmountView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            totalAmountView.text = totalAmount
            totalAmountView.visibility = if (totalAmount.isNullOrBlank()) GONE else VISIBLE
        }
    }

    /**
     * The style is a text-appearance style resource that is applied to the amount text.
     */
    fun setAmountStyle(style: Int) {
        amountView.setTextAppearance(style)
    }

    fun setCommentStyle(style: Int) {
        commentView.setTextAppearance(style)
    }

    fun setDocument(document: String?) {
        documentView.text = document
        documentView.visibility = if (document.isNullOrBlank()) GONE else VISIBLE
    }

    /**
     * GONE removes the divider from the layout instead of only hiding it, so the space it used
     * closes up.
     */
    fun setDividerVisibility(isVisible: Boolean) {
        dividerView.visibility = if (isVisible) VISIBLE else GONE
    }
}
