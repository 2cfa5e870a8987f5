package bindingsupport;

/**
 * The binding component that generated bindings take in their constructors. It is always null
 * here; the data binding components ({@code androidx.databinding.DataBindingComponent} and its
 * minified twin) are kinds of it, so mappers can pass theirs on.
 */
public interface BindingComponent {
}
