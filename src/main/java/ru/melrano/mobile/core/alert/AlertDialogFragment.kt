package ru.melrano.mobile.core.alert

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription

/**
 * Shows an [AlertDescription] as a dialog: its title, message and buttons. A button runs its
 * action with this fragment as the sender and closes the dialog; a go-back button also goes back
 * in the screen under it. Cancelling runs the description's cancel action, and any closing its
 * dismiss action.
 */
open class AlertDialogFragment : DialogFragment() {

    /** The description shown, from the arguments. */
    val description: AlertDescription? by lazy(LazyThreadSafetyMode.NONE) {
        @Suppress("DEPRECATION")
        arguments?.getParcelable<AlertDescription>(ARG_DESCRIPTION)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = description?.cancelable ?: true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val description = description ?: return AlertDialog.Builder(context).create()
        val builder = AlertDialog.Builder(context)
        description.title?.let { builder.setTitle(it.resolve(context)) }
        description.message?.let { builder.setMessage(it.resolve(context)) }
        (description.icon as? ru.melrano.mobile.core.image.models.SyncImageSourceHolder)?.let { builder.setIcon(it.resourceId) }
        description.primaryButton?.let { button ->
            builder.setPositiveButton(button.text.resolve(context)) { _, _ -> onButtonClick(button) }
        }
        description.negativeButton?.let { button ->
            builder.setNegativeButton(button.text.resolve(context)) { _, _ -> onButtonClick(button) }
        }
        description.neutralButton?.let { button ->
            builder.setNeutralButton(button.text.resolve(context)) { _, _ -> onButtonClick(button) }
        }
        return builder.create().apply {
            setCanceledOnTouchOutside(description.isCancelableOnTouchOutside)
        }
    }

    /**
     * Runs the button's action, then closes the dialog. A go-back button hands [GO_BACK_ACTION] to
     * the screen under the dialog, or presses Back there when the screen does not listen.
     */
    open fun onButtonClick(button: AlertDescription.ButtonAction) {
        val host: FragmentActivity? = activity
        button.dispatch(this)
        dismissAllowingStateLoss()
        if (button.kind == AlertDescription.ButtonAction.Kind.GO_BACK && !deliverAction(GO_BACK_ACTION)) {
            host?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /**
     * Hands a named action of this alert to the screen under it, if that screen listens for alert
     * actions; true when one did.
     */
    fun deliverAction(action: String): Boolean {
        val host = activity ?: return false
        var delivered = false
        if (host is alerts.AlertCallbacks.Listener) {
            host.onAlertAction(this, action)
            delivered = true
        }
        if (host is alerts.AlertCallbacks.ActionListener) {
            host.onAlertAction(this, tag, action, emptyMap())
            delivered = true
        }
        if (host is alertactions.AlertResultHandler.Listener) {
            host.onAlertResult(this, action)
            delivered = true
        }
        return delivered
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        description?.cancelAction?.dispatch(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        description?.dismissAction?.dispatch(this)
    }

    /** Builds and shows a simple alert step by step. */
    class Builder(private val activity: FragmentActivity) {
        var title: CharSequence? = null
        var message: CharSequence? = null
        var cancelable: Boolean = true
        private val description = AlertDescription()

        fun addPositiveButton(action: IDispatchable?, textRes: Int = android.R.string.ok): Builder = apply {
            description.positiveButton = AlertDescription.ButtonAction(textRes, action)
        }

        fun addNegativeButton(action: IDispatchable?, textRes: Int = android.R.string.cancel): Builder = apply {
            description.negativeButton = AlertDescription.ButtonAction(textRes, action)
        }

        fun build(): AlertDescription = description.also {
            it.setTitle(title)
            it.setMessage(message)
            it.cancelable = cancelable
        }

        /** Setting the way to show it shows the alert at once. */
        var show: SafeShowDialogInvocation? = null
            set(value) {
                field = value
                if (value != null) value.show(activity.supportFragmentManager, newInstance(build()))
            }
    }

    companion object {
        const val DEFAULT_DIALOG_TAG = "AlertDialogFragment"
        const val GO_BACK_ACTION = "GO_BACK_ACTION"
        const val ARG_DESCRIPTION = "alert_description"

        @JvmStatic
        fun newInstance(description: AlertDescription): AlertDialogFragment =
            (if (description is RichAlertDescription) RichAlertDialogFragmentImpl() else AlertDialogFragment()).apply {
                arguments = Bundle().apply { putParcelable(ARG_DESCRIPTION, description) }
            }

        @JvmStatic
        fun createBuilder(activity: FragmentActivity): Builder = Builder(activity)
    }
}

/** The dialog of a [RichAlertDescription]: the alert with its description limited in lines. */
open class RichAlertDialogFragmentImpl : AlertDialogFragment() {
    override fun onStart() {
        super.onStart()
        val rich = description as? RichAlertDescription ?: return
        (dialog as? AlertDialog)?.findViewById<android.widget.TextView>(android.R.id.message)?.maxLines = rich.descriptionMaxLines
    }
}
