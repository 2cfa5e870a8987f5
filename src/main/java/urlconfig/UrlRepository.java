package urlconfig;

/**
 * A self-employed workflow's configuration: the name of the workflow the screen starts (its
 * "flow"). An empty name means the configuration is missing, which the starters refuse.
 */
public class UrlRepository {
    private final String flow;

    public UrlRepository(String flow) {
        this.flow = flow == null ? "" : flow;
    }

    public String getFlow() {
        return flow;
    }
}
