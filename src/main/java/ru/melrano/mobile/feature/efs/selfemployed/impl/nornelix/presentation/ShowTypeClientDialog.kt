/*
 * Opens the client-type choice dialog. The given parcelables are placed in the fragment's
 * arguments under TYPE_CLIENT_LIST_KEY, and the dialog is shown with the activity's support
 * fragment manager under a fixed tag.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation

import android.os.Bundle
import android.os.Parcelable

import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.choicetypeclient.SempNorneLixChoiceTypeClientDialogFragment

class ShowTypeClientDialog(val receiver: EfsSelfEmployedNorneLixActivity) : Function1<List<Parcelable>, Unit> {
    override fun invoke(p1: List<Parcelable>) {
        val listTypeClient = p1
        val typeClientDialog = SempNorneLixChoiceTypeClientDialogFragment().apply {
            val bundle = Bundle()
            // putParcelableArrayList needs an ArrayList, so the incoming List is copied into one.
            // The dialog must read this same key.
            bundle.putParcelableArrayList(
                "TYPE_CLIENT_LIST_KEY", ArrayList(
                    listTypeClient
                )
            )
            arguments = bundle
        }
        typeClientDialog.show(receiver.supportFragmentManager, "SempNorneLixChoiceTypeClientDialogFragment")
    }
}
