/*
 * Turns typed text into user suggestions and turns a chosen user back into text. performFiltering
 * finds the word at the cursor and asks SearchService for up to 40 users, and publishResults
 * stores them in the adapter. convertResultToString writes "@username" in place of the word being
 * typed.
 */
package com.drarerel.drarerel.adapter;

import android.widget.Filter;

import com.drarerel.drarerel.models.User;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class MentionFilter extends Filter {

    final MentionAdapter adapter;

    MentionFilter(MentionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();

        if (constraint != null && constraint.toString().contains("@")) {
            // Matches '@' followed by word characters, an optional dot and more word characters,
            // so at least two characters must follow the '@'.
            Pattern regex = Pattern.compile("@(\\w+\\.?(?:\\w+))");
            Matcher matcher = regex.matcher(constraint);
            String input = constraint.subSequence(0, adapter.input.getCursorPosition()).toString();
            int lastSpaceIndex = input.lastIndexOf(' ');
            int lastAtIndex = input.lastIndexOf('@');
            // Example: text "hi @jo" with the cursor at 6 gives a last space at 2 and a last '@'
            // at 3. The search starts at 3, finds "@jo" and queries "jo".
            int start = (Math.max(lastSpaceIndex, lastAtIndex) == -1) ? 0 : Math.max(lastSpaceIndex, lastAtIndex);
            matcher.region(start, input.length());
            // Without a match, the whole text before the cursor becomes the query.
            String matchedString = matcher.find() ? matcher.group().replace("@", "") : input;
            List<User> users = adapter.searchService.getUsers(matchedString, 0, 40);
            if (users != null) {
                results.count = users.size();
                results.values = users;
            }
        }

        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // When there are no results, the old user list stays in place and the list is only
        // invalidated.
        if (results != null && results.count > 0) {
            adapter.users = (List<User>) results.values;
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetInvalidated();
        }
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        String username = ((User) resultValue).getUsername();
        String text = adapter.input.getText();
        int cursorPosition = adapter.input.getCursorPosition();
        int lastatIndex = text.substring(0, cursorPosition).lastIndexOf('@');
        StringBuilder sb = new StringBuilder(text);
        // Example: in "hi @jo there" with the cursor at 6, "@jo" is deleted and "@john" inserted,
        // giving "hi @john there". With no '@' before the cursor, "@john" is appended instead.
        if (lastatIndex >= 0 && lastatIndex < cursorPosition && cursorPosition <= sb.length()) {
            sb.delete(lastatIndex, cursorPosition);
            return sb.insert(lastatIndex, "@" + username).toString();
        }
        return sb.toString() + "@" + username;
    }
}
