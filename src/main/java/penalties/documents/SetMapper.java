/*
 * ValueMapper with no members of its own, used through one shared instance.
 */
package penalties.documents;

public final class SetMapper implements mapping.ValueMapper {
    public static final SetMapper instance = new SetMapper();
}
