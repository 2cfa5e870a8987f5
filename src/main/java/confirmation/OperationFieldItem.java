package confirmation;

/** A titled value of the operation itself (its sum, its account...). */
public class OperationFieldItem extends WidgetItem {
    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
