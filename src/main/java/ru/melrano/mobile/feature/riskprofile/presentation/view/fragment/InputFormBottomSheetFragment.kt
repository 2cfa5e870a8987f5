// Plain stand-in: the risk profile chat is not in this app; only what the landlords widget's DelegatingAction reads.
package ru.melrano.mobile.feature.riskprofile.presentation.view.fragment

import androidx.fragment.app.Fragment

/** The risk profile chat's input form sheet; its form model comes in its arguments. */
open class InputFormBottomSheetFragment : Fragment()
