/*
 * ValueMapper with no members of its own, used through one shared instance.
 */
package penalties.documents;

public final class ListMapper implements mapping.ValueMapper {
    public static final ListMapper instance = new ListMapper();
}
