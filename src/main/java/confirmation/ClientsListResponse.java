package confirmation;

/** An information block of the confirmation content: a title and its description. */
public class ClientsListResponse extends WidgetItem {
    private String title;
    private String description;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
