package app.secretword;

/**
 * Title and subtitle text for a screen; each implementation decides where the strings come from.
 */
public interface ScreenLabels {
    String getTitle();

    String getSubtitle();

    /** The workflow a screen with these labels starts: its subtitle names it. */
    default String createConfig() {
        return getSubtitle();
    }
}
