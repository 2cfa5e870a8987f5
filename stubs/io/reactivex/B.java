// Stand-in for io.reactivex.B, the minified name under which the app's build calls rxjava 2's
// SingleOnSubscribe (RxJava, outside library).
package io.reactivex;

import reactive.Emitters;

/** The body of a single made by create: it hands its one value or its error to the emitter. */
public interface B {
    void a(Emitters.Emitter emitter) throws Exception;
}
