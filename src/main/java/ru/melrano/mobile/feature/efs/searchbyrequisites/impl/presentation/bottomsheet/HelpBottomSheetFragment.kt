/*
 * Shows a bottom sheet of help text for an account-number value. The sheet inflates its layout and
 * builds a HelpConfig in which both lists hold one HelpItem. It then reads an AccountNumberValue
 * from its arguments and binds that value's help to the text view through a CommonHelpers wrapper.
 * The fragment only works when it is started with that serialized argument.
 */
package ru.melrano.mobile.feature.efs.searchbyrequisites.impl.presentation.bottomsheet

import helpconfig.HelpConfig
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.device.CommonHelpers
import requisiteshelp.AccountNumberValue
import requisiteshelp.HelpItem
import ru.sber.nova.components.activity.CoreBottomSheetDialogFragment
import ru.melrano.mobile.feature.efs.searchbyrequisites.impl.R

class HelpBottomSheetFragment : CoreBottomSheetDialogFragment() {

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(
            R.layout.sheet_help_bottom_sheet_dialog_fragment,
            container,
            false
        )
        val textViewHelp = root.findViewById<TextView>(R.id.tv_help_text)
        val context = requireContext()
        // The same item is shared by both lists
        val helpItem = HelpItem(context)
        val buttonsList = ArrayList<HelpItem>().apply {
            add(helpItem)
        }
        val helpItems = ArrayList<HelpItem>().apply {
            add(helpItem)
        }
        val config = HelpConfig(
            buttonsList,
            helpItems,
            null,
        )
        // The bundle must hold an AccountNumberValue under the key "ARGUMENTS". A missing bundle,
        // a missing key or a value of another type all end in error(), which throws
        // IllegalStateException, so the sheet never opens half-built.
        val args = arguments
            ?.getSerializable("ARGUMENTS") as? AccountNumberValue
            ?: error("Фрагмент запущен некорректно")
        // The wrapper takes the help text first, then the target TextView, then the config. The
        // config's third slot is passed as null.
        CommonHelpers.createWrapper(
            args.help
        )
            .setTextView(textViewHelp)
            .setConfig(config)
        return root
    }

}
