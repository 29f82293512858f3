// Stand-in for the support library's ScriptIntrinsicBlur (renderscript-v8, not served): blurs the
// input allocation into the output one, in Java, with a box blur of the given radius run three
// times each way (close to a Gaussian blur).
package android.support.v8.renderscript;

public class ScriptIntrinsicBlur {
    private float radius = 5f;
    private Allocation input;

    private ScriptIntrinsicBlur() {
    }

    /**
     * Ignores the element; the real create rejects any element other than U8 or U8_4.
     */
    public static ScriptIntrinsicBlur create(RenderScript rs, Element e) {
        return new ScriptIntrinsicBlur();
    }

    public void setRadius(float radius) {
        if (radius <= 0 || radius > 25) {
            throw new IllegalArgumentException("Radius out of range (0 < r <= 25).");
        }
        this.radius = radius;
    }

    public void setInput(Allocation input) {
        this.input = input;
    }

    public void forEach(Allocation output) {
        // Box radius is radius / 3, rounded, at least 1 (default 5 gives 2), unlike the real
        // per-radius Gaussian.
        int w = input.width, h = input.height, r = Math.max(1, Math.round(radius / 3f));
        int[] a = input.pixels.clone(), b = new int[a.length];
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(a, b, w, h, r, 1, w);
            boxBlur(b, a, h, w, r, w, 1);
        }
        System.arraycopy(a, 0, output.pixels, 0, Math.min(a.length, output.pixels.length));
    }

    /** Blurs each of `lines` lines of `len` pixels, stepping `step` along a line and `lineStep` between lines. */
    private static void boxBlur(int[] src, int[] dst, int len, int lines, int r, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < len; i++) {
                int from = Math.max(0, i - r), to = Math.min(len - 1, i + r), n = to - from + 1;
                int sa = 0, sr = 0, sg = 0, sb = 0;
                for (int k = from; k <= to; k++) {
                    int p = src[base + k * step];
                    sa += p >>> 24;
                    sr += (p >> 16) & 0xff;
                    sg += (p >> 8) & 0xff;
                    sb += p & 0xff;
                }
                dst[base + i * step] = (sa / n) << 24 | (sr / n) << 16 | (sg / n) << 8 | (sb / n);
            }
        }
    }
}
