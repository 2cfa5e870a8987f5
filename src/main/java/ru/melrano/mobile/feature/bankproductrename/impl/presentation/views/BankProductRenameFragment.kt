// Plain stand-in: the bank product rename feature is not in this app; only what the shared observers (app/navigation2) call.
package ru.melrano.mobile.feature.bankproductrename.impl.presentation.views

import androidx.fragment.app.DialogFragment

/** The dialog that renames a bank product. */
class BankProductRenameFragment : DialogFragment()
