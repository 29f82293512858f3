// Stand-in for the support library's RenderScript (renderscript-v8, not served). There is no
// RenderScript runtime here: the one script the app uses, ScriptIntrinsicBlur, runs in Java.
package android.support.v8.renderscript;

import android.content.Context;

public class RenderScript {
    private RenderScript() {
    }

    public static RenderScript create(Context context) {
        return new RenderScript();
    }

    /**
     * Frees nothing, unlike the real RenderScript.destroy.
     */
    public void destroy() {
    }
}
