/*
 * Maps one string value to a title and, separately, to a subtitle.
 */
package app.labels2;

public interface LabelResolver {
    String resolveTitle(String value);
    
    String resolveSubtitle(String value);
}
