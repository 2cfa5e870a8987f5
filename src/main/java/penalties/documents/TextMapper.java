/*
 * ValueMapper with no members of its own, used through one shared instance.
 */
package penalties.documents;

public final class TextMapper implements mapping.ValueMapper {
    public static final TextMapper instance = new TextMapper();
}
