package ru.melrano.mobile.core.alert

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import ru.melrano.mobile.core.image.models.SyncImageSourceHolder
import ru.sber.nova.core.view.alert.DesignRichAlertData
import ru.sber.nova.core.view.alert.DesignRichAlertDialogFragment

/**
 * Shows an [AlertDescription] as the design system's alert: its icon, title, message and
 * buttons. A button runs its action with this fragment as the sender and closes the dialog; a
 * go-back button also goes back in the screen under it. Cancelling runs the description's cancel
 * action, and any closing its dismiss action.
 */
open class AlertDialogFragment : DesignRichAlertDialogFragment() {

    /** The description shown, from the arguments. */
    val description: AlertDescription? by lazy(LazyThreadSafetyMode.NONE) {
        @Suppress("DEPRECATION")
        arguments?.getParcelable<AlertDescription>(ARG_DESCRIPTION)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        appContext = context.applicationContext
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = description?.cancelable ?: true
        // The alert view reports the button tapped as a fragment result; the alert closes itself.
        parentFragmentManager.setFragmentResultListener(REQUEST_KEY, this) { _, result ->
            val description = description ?: return@setFragmentResultListener
            when (result.getString(RESULT_BUTTON)) {
                "positive" -> description.primaryButton
                "negative" -> description.negativeButton
                "neutral" -> description.neutralButton
                else -> null
            }?.let(::runButton) ?: description.cancelAction?.dispatch(this)
        }
    }

    override fun onStart() {
        super.onStart()
        description?.let { dialog?.setCanceledOnTouchOutside(it.isCancelableOnTouchOutside) }
    }

    /**
     * Runs the button's action, then closes the dialog. A go-back button hands [GO_BACK_ACTION] to
     * the screen under the dialog, or presses Back there when the screen does not listen.
     */
    open fun onButtonClick(button: AlertDescription.ButtonAction) {
        runButton(button)
        dismissAllowingStateLoss()
    }

    private fun runButton(button: AlertDescription.ButtonAction) {
        val host: FragmentActivity? = activity
        button.dispatch(this)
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

        private var appContext: Context? = null

        init {
            // The design system's rich alert reads what to show from the description through this.
            descriptionAdapter = { parcelable ->
                val context = appContext
                (parcelable as? AlertDescription)?.let { if (context != null) toDesignData(it, context) else null }
            }
        }

        private fun toDesignData(description: AlertDescription, context: Context): DesignRichAlertData =
            DesignRichAlertData(
                title = description.title?.resolve(context),
                text = description.message?.resolve(context),
                imageId = (description.icon as? SyncImageSourceHolder)?.resourceId ?: 0,
                buttons = listOfNotNull(
                    description.primaryButton?.let { DesignRichAlertData.Buttons.Positive(it.text.resolve(context)) },
                    description.negativeButton?.let { DesignRichAlertData.Buttons.Negative(it.text.resolve(context)) },
                    description.neutralButton?.let { DesignRichAlertData.Buttons.Neutral(it.text.resolve(context)) },
                ),
            )

        /** The arguments of a dialog that shows this description. */
        @JvmStatic
        fun argumentsFor(description: AlertDescription): Bundle =
            (DesignRichAlertDialogFragment.newInstance(description as Parcelable).arguments ?: Bundle()).apply {
                putParcelable(ARG_DESCRIPTION, description)
            }

        @JvmStatic
        fun newInstance(description: AlertDescription): AlertDialogFragment =
            AlertDialogFragment().apply { arguments = argumentsFor(description) }

        @JvmStatic
        fun createBuilder(activity: FragmentActivity): Builder = Builder(activity)
    }
}
