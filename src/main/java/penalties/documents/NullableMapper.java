/*
 * ValueMapper with no members of its own, used through one shared instance.
 */
package penalties.documents;

public final class NullableMapper implements mapping.ValueMapper {
    public static final NullableMapper instance = new NullableMapper();
}
