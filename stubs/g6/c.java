// Stand-in for androidx.databinding.DataBindingComponent in its minified form (AndroidX databinding, served only as an AAR).
package g6;

/**
 * Minified DataBindingComponent: what generated bindings take as their binding component. It is a
 * kind of the app's {@code bindingsupport.BindingComponent}, which other bindings take.
 */
public interface c extends bindingsupport.BindingComponent {
}
