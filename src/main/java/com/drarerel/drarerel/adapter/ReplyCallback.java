/*
 * CommentAdapter calls this with a comment author's username when reply is tapped.
 */
package com.drarerel.drarerel.adapter;

public interface ReplyCallback {
    void reply(String userName);
}
