package toggle

/** The fines switches of the bill details workflow. */
interface PenaltiesFeatureToggle {
    /** Whether the workflow is told the entry point (the code service). */
    fun isCodeServiceEnabled(): Boolean
}
