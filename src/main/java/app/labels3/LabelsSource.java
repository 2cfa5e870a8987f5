package app.labels3;

/**
 * Text accessors that every labels source must provide, all four of them.
 */
public interface LabelsSource {
    String getTitle();

    String getSubtitle();

    String getDescription();

    String getHint();
}
