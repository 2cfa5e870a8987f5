package ru.melrano.mobile.feature.erib.cybersecuritycabinet.impl.presentation.creditrestriction

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The credit restriction sheet; its arguments carry the "entryPoint" it was opened from. */
abstract class CreditRestrictionBottomSheetFragment : BottomSheetDialogFragment()
