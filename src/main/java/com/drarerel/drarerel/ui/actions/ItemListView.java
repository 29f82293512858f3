/*
 * Comment list contract: show one item or many, toggle loading, or reset.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.models.activity.CommentItem;

import java.util.List;

public interface ItemListView {
    void showItem(CommentItem item);
    void showItems(List<CommentItem> item);
    void setLoading(boolean loading);
    void reset();
}
