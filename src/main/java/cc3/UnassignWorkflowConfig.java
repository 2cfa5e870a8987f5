package cc3;

/** The configuration of the self-employed unassign workflow: the name of the workflow to start. */
public class UnassignWorkflowConfig {
    private final String flow;

    public UnassignWorkflowConfig(String flow) {
        this.flow = flow == null ? "" : flow;
    }

    public String getFlow() {
        return flow;
    }
}
