/*
 * Supplies four display strings: title, subtitle, description and footer.
 */
package contract.dispatch;

public interface StringProvider {
    public String getTitle();
    public String getSubtitle();
    public String getDescription();
    public String getFooter();
}
