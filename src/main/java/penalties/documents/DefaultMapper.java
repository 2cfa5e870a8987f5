/*
 * ValueMapper with no members of its own, used through one shared instance.
 */
package penalties.documents;

public final class DefaultMapper implements mapping.ValueMapper {
    public static final DefaultMapper instance = new DefaultMapper();
}
