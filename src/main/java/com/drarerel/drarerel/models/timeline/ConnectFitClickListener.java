/*
 * Shared, stateless click handler that hands the clicked view to TimelineBanners.onFitBannerClick,
 * which finds the view's activity and starts the Google Fit connection flow from it.
 */
package com.drarerel.drarerel.models.timeline;

import android.view.View;

final class ConnectFitClickListener implements View.OnClickListener {
    private static final ConnectFitClickListener instance = new ConnectFitClickListener();

    private ConnectFitClickListener() {
    }

    public static View.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(View v) {
        TimelineBanners.onFitBannerClick(v);
    }
}
