// Plain stand-in: the car loan feature (its workflow screens) is not in this app; only what the self-employed workflow fragment factory names.
package ru.melrano.mobile.feature.efs.carloan.impl.presentation.ui.wf2.fragment

import androidx.fragment.app.Fragment

/** The car loan workflow's status screen. */
class CarLoanStatusWorkflowFragment : Fragment()
