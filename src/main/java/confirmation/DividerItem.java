package confirmation;

/** A divider between the confirmation's widgets. */
public class DividerItem extends WidgetItem {
}
