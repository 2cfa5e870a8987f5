package loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment

/** Builds the dialog a screen shows while a request runs: a spinner the user can't dismiss. */
class LoadingDialogBuilder {
    fun build(): DialogFragment = LoadingDialog().apply { isCancelable = false }
}

/** A dialog showing only a spinner. */
class LoadingDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ProgressBar(requireContext())
}
