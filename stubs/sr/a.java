// Stand-in for sr.a, the minified name under which the app's build calls rxjava 2's Action
// (RxJava, outside library).
package sr;

import io.reactivex.functions.Action;

/** A piece of work run with no value (run), such as hiding a widget when a stream ends. */
public interface a extends Action {
}
