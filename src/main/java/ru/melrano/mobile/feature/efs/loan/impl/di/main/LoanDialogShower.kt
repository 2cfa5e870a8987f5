package ru.melrano.mobile.feature.efs.loan.impl.di.main

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.loanpayment.DialogShower

/** The loan screens' [DialogShower]: shows the dialog that [dialogs] makes for an id, under that id as its tag. */
class LoanDialogShower(
    private val dialogs: Map<String, () -> DialogFragment> = emptyMap(),
) : DialogShower {
    override fun show(fm: FragmentManager, id: String) {
        val dialog = dialogs[id] ?: return
        dialog().show(fm, id)
    }
}
