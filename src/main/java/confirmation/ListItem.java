package confirmation;

import java.util.ArrayList;
import java.util.List;

/** A list that folds: its title when closed, its header when opened, and the widgets it holds. */
public class ListItem extends WidgetItem {
    private String closedTitle;
    private String openedTitle;
    private List<WidgetItem> data = new ArrayList<>();

    public String getClosedTitle() {
        return closedTitle;
    }

    public void setClosedTitle(String closedTitle) {
        this.closedTitle = closedTitle;
    }

    public String getOpenedTitle() {
        return openedTitle;
    }

    public void setOpenedTitle(String openedTitle) {
        this.openedTitle = openedTitle;
    }

    public List<WidgetItem> getData() {
        return data;
    }

    public void setData(List<WidgetItem> data) {
        this.data = data;
    }
}
