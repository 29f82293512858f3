/*
 * Contract for items that say whether they may be deleted; CommentItem and PostViewModel both
 * return true.
 */
package com.drarerel.drarerel.models.comment;

public interface Deletable {
	boolean isDeletable();
}
