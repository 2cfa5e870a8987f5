/*
 * Holds the confirm dialog's settings in plain fields that Builder writes and onCreateDialog
 * reads, so every setter must run before the dialog is shown. Builder works on a single instance,
 * and create returns that same instance each time it is called.
 */
package ru.melrano.mobile.feature.efs.loan.impl.presentation.fragment.v2

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * The loan screens' confirmation dialog: an icon, a title, a message and two buttons, each running
 * its listener and closing the dialog. [Builder] sets it up; [showFade] dims what lies behind it.
 */
class MosConfirmDialog : DialogFragment() {

    /**
     * Zero means no icon, and onCreateDialog then sets none.
     */
    private var topIcon = 0
    private var title: String? = null
    private var message: String? = null
    private var mainButtonText: String? = null
    private var secondaryButtonText: String? = null
    private var showFade = false
    /**
     * Both default to doing nothing, so a button without a listener only closes the dialog.
     */
    private var onMain: () -> Unit = {}
    private var onSecondary: () -> Unit = {}

    /**
     * Each listener runs inside its button callback, before AlertDialog's own dismissal.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(mainButtonText) { _, _ -> onMain() }
            .setNegativeButton(secondaryButtonText) { _, _ -> onSecondary() }
            .apply { if (topIcon != 0) setIcon(topIcon) }
            .create()
        // AlertDialog windows dim what lies behind them by default; the flag is cleared unless
        // showFade was set, so the default is no dimming.
        if (!showFade) dialog.window?.clearFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        return dialog
    }

    class Builder {
        private val dialog = MosConfirmDialog()

        fun setTopIcon(iconRes: Int) = apply { dialog.topIcon = iconRes }
        fun setTitle(title: String?) = apply { dialog.title = title }
        fun setMessage(message: String?) = apply { dialog.message = message }
        fun setMainButtonText(text: String) = apply { dialog.mainButtonText = text }
        fun setSecondaryButtonText(text: String) = apply { dialog.secondaryButtonText = text }
        fun setShowFade(showFade: Boolean) = apply { dialog.showFade = showFade }
        fun setMainButtonClickListener(listener: () -> Unit) = apply { dialog.onMain = listener }
        fun setSecondaryButtonClickListener(listener: () -> Unit) = apply { dialog.onSecondary = listener }
        fun create(): MosConfirmDialog = dialog
    }
}
