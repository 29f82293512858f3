/*
 * Fragment for a single challenge. newInstance stores the id in its arguments under
 * "arg_challenge_id", and onCreate fills challengesService from the app component.
 */
package com.drarerel.drarerel.ui.challenges;

import android.os.Bundle;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.api.service.ChallengesService;
import com.drarerel.drarerel.ui.base.BaseFragment;

public class ChallengeDetailFragment extends BaseFragment {

    ChallengesService challengesService;

    public static ChallengeDetailFragment newInstance(long challengeId) {
        Bundle args = new Bundle();
        args.putLong("arg_challenge_id", challengeId);
        ChallengeDetailFragment fragment = new ChallengeDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs only after super.onCreate, so challengesService is null before this
        // point.
        App.getInstance().getAppComponent().inject(this);
    }
}
