/*
 * Jackson reads a confirmation widget whose "type" is "field" into this class, filling its title
 * and value through the setters.
 */
package confirmation;

/** A titled value of the confirmation content. */
public class SelectedProduct extends WidgetItem {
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
