/*
 * Screen listing feed posts for one hashtag. start() passes the search term as an extra. onCreate
 * reads the term back, shows it with a leading # in the toolbar, and puts a HashtagFeedFragment
 * for that term into the container.
 */
package com.drarerel.drarerel.ui.feed;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.databinding.HashtagFeedBinding;
import com.drarerel.drarerel.ui.base.BaseActivity;

public class HashtagFeedActivity extends BaseActivity {

    /**
     * The term travels under extra_hashtag, which onCreate reads back.
     */
    public static void start(Context context, String searchTerm) {
        context.startActivity(new Intent(context, HashtagFeedActivity.class)
                .putExtra("extra_hashtag", searchTerm));
    }

    @Override protected boolean useSlideTransition() {
        return true;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.grey_200);
        HashtagFeedBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_hashtag_feed);
        applyFullscreenLayout(binding.toolbar.toolbar);
        setupBackToolbar(binding.toolbar.toolbar);
        Bundle data = getIntent().getExtras();
        // With no extras at all, the screen shows an error and finishes.
        if (data == null) {
            showError(R.string.error_unknown);
            finish();
        } else {
            String term = data.getString("extra_hashtag");
            // The title prefixes the term with #, so "run" becomes "#run". A missing extra inside
            // an existing bundle shows as "#null".
            binding.toolbar.toolbarTitle.setText("#" + term);
            replaceFragment(HashtagFeedFragment.newInstance(term), R.id.fragmentContainer, false);
        }
    }
}
