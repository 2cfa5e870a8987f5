package app.compose.statements;

/**
 * Общий экземпляр компонуемой лямбды с {@link ContentLambda}.
 */
public final class ComposeCache {
    /**
     * This is created once when the class loads and shared by every caller that reads this field.
     */
    public static final o4.a cachedLambda = new o4.a(false, -272337518, ContentLambda.instance);
}
