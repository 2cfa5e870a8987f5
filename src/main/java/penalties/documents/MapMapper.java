/*
 * ValueMapper with no members of its own, used through one shared instance.
 */
package penalties.documents;

public final class MapMapper implements mapping.ValueMapper {
    public static final MapMapper instance = new MapMapper();
}
