// Stand-in for V5.g, the minified name under which the app's build calls Dagger's Provider
// (javax.inject/Dagger, outside library); the app's view-model factories take it as their own inject.Provider.
package V5;

/** Hands out one value on each get (new or kept, as the implementation decides). */
public interface g<T> extends javax.inject.Provider<T>, inject.Provider<T> {
}
