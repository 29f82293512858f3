/*
 * Link span that keeps URLSpan's click handling and link color but draws no underline.
 */
package com.drarerel.drarerel.misc;

import android.text.TextPaint;
import android.text.style.URLSpan;

public class URLSpanNoUnderline extends URLSpan {

    public URLSpanNoUnderline(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        super.updateDrawState(tp);
        // Runs after super, which turns the underline on.
        tp.setUnderlineText(false);
    }
}
