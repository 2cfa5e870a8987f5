/*
 * ValueMapper with no members of its own, used through one shared instance.
 */
package penalties.documents;

public final class FlagMapper implements mapping.ValueMapper {
    public static final FlagMapper instance = new FlagMapper();
}
