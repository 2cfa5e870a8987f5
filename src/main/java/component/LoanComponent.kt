package component

/** One workflow of the loan restructuring feature: the name of the flow its screen starts. */
fun interface LoanComponent {
    fun getFlowName(): String
}
