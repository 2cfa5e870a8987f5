/*
 * Maps a screen type string to a new workflow fragment, and screenId, fixed at construction, picks
 * which set of screen types is recognised. Unknown types return null. Screen id 0 recognises one
 * type, compared case-insensitively, while any other id recognises three, compared exactly.
 */
package selfemployed.workflow

import androidx.fragment.app.Fragment
import ru.melrano.mobile.feature.efs.carloan.impl.presentation.ui.wf2.fragment.CarLoanCalculatorWorkflowFragment
import ru.melrano.mobile.feature.efs.carloan.impl.presentation.ui.wf2.fragment.CarLoanModuleWorkflowFragment
import ru.melrano.mobile.feature.efs.carloan.impl.presentation.ui.wf2.fragment.CarLoanStatusWorkflowFragment
import ru.melrano.mobile.feature.efs.selfemployed.impl.core.workflow.fragment.SempThemeBackgroundWorkflowFragment
import screens.ScreenFragmentFactory

/**
 * Фабрика фрагментов для экранов, использующих WF2.
 *
 * @param screenId 0 — экраны самозанятых, иначе — экраны автокредита.
 */
class WorkflowFragmentFactory(val screenId: Int) : ScreenFragmentFactory {

    /**
     * Every call creates a new fragment instance.
     */
    override fun createFragment(screenType: String, propertyMap: Map<*, *>): Fragment? =
        when (screenId) {
            0 -> {
                // Lowercasing makes "SempThemeScreen" and "SEMPTHEMESCREEN" both match.
                when (screenType.lowercase()) {
                    "sempthemescreen" -> SempThemeBackgroundWorkflowFragment()
                    else -> null
                }
            }
            else -> {
                // The match is exact, so "carloansmodulescreen" returns null here.
                when(screenType) {
                    "CarLoansModuleScreen" -> CarLoanModuleWorkflowFragment()
                    "CarLoansCalculatorScreen" -> CarLoanCalculatorWorkflowFragment()
                    "CarLoansStatusScreen" -> CarLoanStatusWorkflowFragment()
                    else -> null
                }
            }
        }
}
