/*
 * View click listener that opens the view model's post for editing, passing the clicked view's
 * context and the post id to PostActivity.startForEdit.
 */
package com.drarerel.drarerel.models.comment;

import android.view.View;

import com.drarerel.drarerel.ui.PostActivity;

class OpenPostClickListener implements View.OnClickListener {

    final PostViewModel viewModel;

    OpenPostClickListener(PostViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        PostActivity.startForEdit(v.getContext(), viewModel.post.getPostId());
    }
}
