// Stand-in for org.webrtc.SurfaceTextureHelper (WebRTC, outside library).
package org.webrtc;

import android.graphics.SurfaceTexture;
import android.os.Handler;

/** Holds a SurfaceTexture that frames are drawn into, on its own handler thread. */
public class SurfaceTextureHelper {
    private final Handler handler;
    private final SurfaceTexture surfaceTexture;
    private boolean released;

    public SurfaceTextureHelper(Handler handler, int textureId) {
        this.handler = handler;
        this.surfaceTexture = new SurfaceTexture(textureId);
    }

    public Handler getHandler() {
        return handler;
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    public boolean isReleased() {
        return released;
    }

    /** Releases the helper's texture; posted to its handler when the helper is disposed. */
    public static void c(SurfaceTextureHelper helper) {
        if (helper.released) return;
        helper.released = true;
        helper.surfaceTexture.release();
    }

    public void dispose() {
        if (handler == null) c(this);
        else handler.post(() -> c(this));
    }
}
