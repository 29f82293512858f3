/*
 * Reports the outcome of the Open Graph share started in PostPresenter.publishFacebookPost:
 * success shows the returned post id as a link, and cancel shows the cancelled message.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.utils.ShareListener;

class FacebookShareListener implements ShareListener {
    final PostPresenter presenter;

    FacebookShareListener(PostPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String postId) {
        this.presenter.view.showFacebookLink(postId);
    }

    @Override
    public void onCancel() {
        this.presenter.view.showShareCancelled();
    }
}
