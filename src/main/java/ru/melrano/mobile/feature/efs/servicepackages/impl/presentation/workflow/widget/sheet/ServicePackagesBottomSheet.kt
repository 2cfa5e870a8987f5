/*
 * Shows a bottom sheet of cards built from SheetCardItem arguments, with its title and subtitle
 * also read from the arguments. On dismissal it hands resultIntent to the hosting activity if that
 * implements FragmentResultCallback. Otherwise it hands the intent to the target fragment if that
 * implements the callback. The intent is created once per sheet instance and passed as is.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.widget.sheet

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.FragmentResultCallback
import servicepackages.SheetCardAdapter
import ru.sber.nova.components.activity.CoreBottomSheetDialogFragment

internal class ServicePackagesBottomSheet : CoreBottomSheetDialogFragment() {

    private val resultIntent = Intent()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        val parent = activity
        val caller = targetFragment
        when {
            // The activity is checked first, so when both implement the callback only the activity
            // receives the result.
            parent is FragmentResultCallback -> parent.onFragmentResult(this, resultIntent)
            caller is FragmentResultCallback -> caller.onFragmentResult(this, resultIntent)
        }
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        return RecyclerView(container.context).apply {
            layoutManager = LinearLayoutManager(container.context)
            // A missing bundle or list becomes an empty list, and then no adapter is set, leaving
            // the list blank.
            val items = arguments?.getParcelableArrayList<SheetCardItem>("items").orEmpty()
            if (items.isNotEmpty()) {
                adapter = SheetCardAdapter(
                    onCardClick = { widget -> }
                ).apply { cards = items }.also { it.notifyDataSetChanged() }
            }
        }
    }

    override fun getTitle(): CharSequence? = arguments?.getString("title")
    override fun getSubtitle(): CharSequence? = arguments?.getString("subtitle")
}
