package app.model;

/**
 * Implementations supply a title and a subtitle; nullability is not declared here.
 */
public interface LabeledText {

    String getSubtitle();

    String getTitle();
}
