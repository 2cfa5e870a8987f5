package app.efs;

/**
 * An operation of the operations history as the actions on it read it: the id of its EFS document
 * ({@code efsId}, null when the operation has none) and the name of its form ({@code form}, such as
 * "UfsFENMEVIK"), which tells an action whether the operation is one it opens.
 */
public class EfsBean {
    private final String efsId;
    private final String form;

    public EfsBean(String efsId, String form) {
        this.efsId = efsId;
        this.form = form;
    }

    public String getEfsId() {
        return efsId;
    }

    public String getForm() {
        return form;
    }
}
