package com.drarerel.drarerel.utils;

import io.branch.referral.ad;
import io.branch.referral.q;

final class BranchLinkCallback implements q {
    final ShareCallback listener;

    BranchLinkCallback (ShareCallback listener) {
        this.listener = listener;
    }

    @Override
    public void a () {

    }

    @Override
    public void b () {

    }

    /**
     * onFailure fires only when linkShareResponse is non-null; the error string alone never
     * triggers it. The other callbacks do nothing.
     */
    @Override
    public void a (String channelName, String error, ad linkShareResponse) {
        if (linkShareResponse != null) {
            listener.onFailure ();
        }
    }

    @Override
    public void a (String channelName) {

    }
}
