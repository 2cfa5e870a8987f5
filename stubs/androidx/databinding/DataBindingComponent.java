// Stand-in for androidx.databinding.DataBindingComponent (AndroidX databinding, served only as an AAR).
package androidx.databinding;

/** The binding component handed to generated bindings; its minified twin is {@code g6.c}. */
public interface DataBindingComponent extends g6.c {
}
