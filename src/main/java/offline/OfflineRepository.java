package offline;

/**
 * The self-employed workflow's flow, as the workflow screen opened it: its name, path and category,
 * kept for the offline receipts made while it runs.
 */
public class OfflineRepository {
    private String flowName = "";
    private String flowPath = "";
    private String category = "";

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }

    public void setFlowPath(String flowPath) {
        this.flowPath = flowPath;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getFlowName() {
        return flowName;
    }

    public String getFlowPath() {
        return flowPath;
    }

    public String getCategory() {
        return category;
    }
}
