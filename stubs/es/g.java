// Stand-in for es.g, the minified name under which the app's build calls OkHttp's Callback (OkHttp, outside library).
package es;

import java.io.IOException;

/** Told how an asynchronous call ended: c with the response, f with the failure. */
public interface g {
    void c(f_2 call, G_2 response);

    void f(f_2 call, IOException e);
}
