/*
 * Abstract source that supplies its text on demand through getText.
 */
package address;

public abstract class TextSource {
    public abstract String getText();
}
