// Stand-in for the support library's RenderScript Element (renderscript-v8, not served).
package android.support.v8.renderscript;

public class Element {
    private Element() {
    }

    /** 8-bit RGBA pixels, the format of an ARGB_8888 bitmap. */
    public static Element U8_4(RenderScript rs) {
        // Ignores rs and describes no data type, unlike the real Element.
        return new Element();
    }
}
