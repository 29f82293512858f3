/*
 * Replaces the default link handling of a TextView: a finger lift is mapped to a character offset,
 * and the URL spans at that offset open either a profile or a hashtag feed instead of their URLs.
 * Other touch actions still go through LinkMovementMethod.
 */
package com.drarerel.drarerel.misc;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.drarerel.drarerel.ui.ProfileActivity;
import com.drarerel.drarerel.ui.feed.HashtagFeedActivity;

public class MentionHashtagMovementMethod extends LinkMovementMethod {

    /**
     * One shared instance, created when the class loads and returned by getInstance.
     */
    private static MentionHashtagMovementMethod instance = new MentionHashtagMovementMethod();

    public boolean onTouchEvent(TextView tv, Spannable text, MotionEvent event) {
        int action = event.getAction();

        boolean linkHandled = false;

        // On lift, the event is reported as handled even when no span is under the finger, and the
        // superclass never sees it, so its own link opening is skipped.
        if (action == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Padding is removed and scroll is added to turn view coordinates into layout
            // coordinates; for example, x=50 with left padding 10 and scrollX 30 gives 70.
            x -= tv.getTotalPaddingLeft();
            y -= tv.getTotalPaddingTop();

            x += tv.getScrollX();
            y += tv.getScrollY();

            Layout layout = tv.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            URLSpan[] spans = text.getSpans(off, off, URLSpan.class);
            handleSpans(tv.getContext(), text, spans);
            linkHandled = true;
        } else {
            linkHandled = super.onTouchEvent(tv, text, event);
        }

        return linkHandled;
    }

    // Mentions open the user's profile, anything else opens the hashtag feed
    private void handleSpans(Context context, Spannable text, URLSpan[] spans) {
        for (URLSpan span : spans) {

            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            // Any '@' in the span text marks a mention, and every '@' is removed, so "@anna" opens
            // the profile for "anna"; otherwise all '#' are removed, so "#run" opens the feed for
            // "run". Each span found at the offset starts its own activity.
            if (text.subSequence(start, end).toString().contains("@")) {
                ProfileActivity.startForUsername(context, text.subSequence(start, end).toString().replace("@", ""));

            } else {
                HashtagFeedActivity.start(context, text.subSequence(start, end).toString().replace("#", ""));
            }
        }
    }

    public static MovementMethod getInstance() {
        return instance;
    }
}
