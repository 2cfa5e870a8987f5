// Stand-in for es.f_2, the minified name under which the app's build calls OkHttp's Call (OkHttp, outside library).
package es;

/** One HTTP exchange; k0 tells whether it was canceled. */
public interface f_2 {
    boolean k0();

    void cancel();
}
