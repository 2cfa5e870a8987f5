package app.secretword;

/**
 * Title and subtitle text for a screen; each implementation decides where the strings come from.
 */
public interface ScreenLabels {
    String getTitle();

    String getSubtitle();
}
