// Stand-in for sr.g, the minified name under which the app's build calls rxjava 2's Consumer
// (RxJava, outside library).
package sr;

import io.reactivex.functions.Consumer;

/** Takes one value (accept), such as an error to report. */
public interface g<T> extends Consumer<T> {
}
