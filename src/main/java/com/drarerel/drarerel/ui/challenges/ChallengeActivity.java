/*
 * Screen for one challenge, identified by an id passed in the launching intent. start() stores the
 * id under "extra_challenge_id" and onCreate reads it back with the same key. onCreate then sets
 * up a back toolbar and a ViewPager whose pages are linked to the tabs.
 */
package com.drarerel.drarerel.ui.challenges;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.databinding.ActivityChallengeBinding;
import com.drarerel.drarerel.ui.base.BaseActivity;

public class ChallengeActivity extends BaseActivity {

    private ActivityChallengeBinding binding;

    long challengeId;

    public static void start(Context context, long challengeId) {
        Intent starter = new Intent(context, ChallengeActivity.class);
        starter.putExtra("extra_challenge_id", challengeId);
        context.startActivity(starter);
    }

    @Override
    protected boolean useSlideTransition() {
        return true;
    }

    /**
     * Replaces the toolbar title, which onCreate sets to the challenges string.
     */
    public void setTitleText(String txt) {
        binding.toolbarInclude.toolbarTitle.setText(txt);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.white);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_challenge);
        applyFullscreenLayout(binding.toolbarInclude.toolbar);
        setupBackToolbar(binding.toolbarInclude.toolbar);

        // getExtras() returns null when the intent carries no extras, so the activity depends on
        // being launched through start().
        challengeId = getIntent().getExtras().getLong("extra_challenge_id");
        binding.toolbarInclude.toolbarTitle.setText(R.string.challenges);
        // Keeps up to three pages on each side of the current one alive instead of recreating
        // them.
        binding.pager.setOffscreenPageLimit(3);
        ChallengePagerAdapter pagerAdapter = new ChallengePagerAdapter(this, fragmentManager);
        binding.pager.setAdapter(pagerAdapter);
        binding.tabs.setupWithViewPager(binding.pager);
    }
}
