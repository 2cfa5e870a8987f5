// Stand-in for ru.sber.nova.core.view.alert.DesignRichAlertDialogFragment (Nova design system, outside library).
package ru.sber.nova.core.view.alert

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentActivity
import ru.sber.nova.components.base.DesignColors
import java.io.Serializable

/**
 * A rich alert: an illustration, a title, a text and its buttons, with an optional close button.
 * A tap on a button closes the alert and hands the parent fragment manager a result under
 * [REQUEST_KEY], whose [RESULT_BUTTON] entry names the button ("positive", "negative", "neutral"
 * or "close").
 */
open class DesignRichAlertDialogFragment : AppCompatDialogFragment() {

    private val data: DesignRichAlertData
        get() {
            val args = arguments ?: return DesignRichAlertData()
            @Suppress("DEPRECATION")
            (args.getSerializable(ARG_DATA) as? DesignRichAlertData)?.let { return it }
            @Suppress("DEPRECATION")
            val description = args.getParcelable<Parcelable>(ARG_DESCRIPTION)
            return description?.let { descriptionAdapter?.invoke(it) } ?: DesignRichAlertData()
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val alert = data
        val pad = DesignColors.dp(context, 16f)
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            setBackgroundColor(DesignColors.SURFACE)
        }
        if (alert.needShowCloseButton) {
            column.addView(TextView(context).apply {
                text = "\u00D7"
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
                setTextColor(DesignColors.TEXT_SECONDARY)
                gravity = Gravity.END
                contentDescription = "close"
                setOnClickListener { finish("close") }
            })
        }
        DesignColors.drawable(context, alert.imageId)?.let { image ->
            val size = DesignColors.dp(context, 120f)
            column.addView(ImageView(context).apply { setImageDrawable(image) },
                LinearLayout.LayoutParams(size, size).apply { gravity = Gravity.CENTER_HORIZONTAL })
        }
        alert.title?.let { title ->
            column.addView(text(context, title, 20f, DesignColors.TEXT_PRIMARY).apply { setTypeface(typeface, Typeface.BOLD) })
        }
        alert.text?.let { column.addView(text(context, it, 15f, DesignColors.TEXT_SECONDARY)) }
        alert.buttons.forEach { button ->
            val kind = when (button) {
                is DesignRichAlertData.Buttons.Positive -> "positive"
                is DesignRichAlertData.Buttons.Negative -> "negative"
                is DesignRichAlertData.Buttons.Neutral -> "neutral"
            }
            column.addView(Button(context).apply {
                text = button.textButton
                isAllCaps = false
                setOnClickListener { finish(kind) }
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
        return column
    }

    private fun text(context: Context, value: CharSequence, size: Float, color: Int) = TextView(context).apply {
        text = value
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        setTextColor(color)
        gravity = Gravity.CENTER_HORIZONTAL
        setPadding(0, DesignColors.dp(context, 8f), 0, 0)
    }

    private fun finish(button: String) {
        parentFragmentManager.setFragmentResult(REQUEST_KEY, Bundle().apply { putString(RESULT_BUTTON, button) })
        dismiss()
    }

    /** Shows the alert over an activity. */
    fun show(activity: Activity, tag: String?) {
        val manager = (activity as? FragmentActivity)?.supportFragmentManager ?: return
        show(manager, tag)
    }

    companion object {
        const val REQUEST_KEY = "requestDesignRichAlertDialogFragment"
        const val RESULT_BUTTON = "DesignRichAlertDialogFragment.button"
        private const val ARG_DATA = "DesignRichAlertDialogFragment.data"
        private const val ARG_DESCRIPTION = "DesignRichAlertDialogFragment.description"

        /**
         * Turns an alert description of the app's own alert layer into what this alert shows; set
         * by that layer. Without it such alerts show empty.
         */
        @JvmStatic
        var descriptionAdapter: ((Parcelable) -> DesignRichAlertData?)? = null

        @JvmStatic
        fun newInstance(data: DesignRichAlertData): DesignRichAlertDialogFragment =
            DesignRichAlertDialogFragment().apply { arguments = Bundle().apply { putSerializable(ARG_DATA, data as Serializable) } }

        /** An alert for a description of the app's own alert layer (shown through [descriptionAdapter]). */
        @JvmStatic
        fun newInstance(description: Parcelable): DesignRichAlertDialogFragment =
            DesignRichAlertDialogFragment().apply { arguments = Bundle().apply { putParcelable(ARG_DESCRIPTION, description) } }
    }
}
