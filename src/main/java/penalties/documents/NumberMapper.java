/*
 * ValueMapper with no members of its own, used through one shared instance.
 */
package penalties.documents;

public final class NumberMapper implements mapping.ValueMapper {
    public static final NumberMapper instance = new NumberMapper();
}
