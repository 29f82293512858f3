/*
 * Shows one challenge, chosen by an id in the fragment arguments, and lets the user delete it,
 * join or leave it, or open the organizer's profile. onCreate injects challengesService and
 * onViewCreated binds the layout. onActivityCreated then builds a ChallengeActionsPresenter for
 * that id, starts loading, and wires the small listener classes of this package to handlers here.
 * The presenter answers through the ChallengeView callbacks, which fill the binding, update the
 * host ChallengeActivity and swap the action button's listener and label.
 */
package com.drarerel.drarerel.ui.challenges;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.api.service.ChallengesService;
import com.drarerel.drarerel.databinding.FragmentChallengeDetailsBinding;
import com.drarerel.drarerel.models.Challenge;
import com.drarerel.drarerel.ui.ProfileActivity;
import com.drarerel.drarerel.ui.actions.ChallengeActionsPresenter;
import com.drarerel.drarerel.ui.actions.ChallengeView;
import com.drarerel.drarerel.ui.base.BaseFragment;

public class ChallengeDetailsFragment
    extends BaseFragment
    implements ChallengeView
{

    /**
     * Filled by the inject call in onCreate; it must be set before onActivityCreated hands it to
     * the presenter.
     */
    ChallengesService challengesService;

    private FragmentChallengeDetailsBinding binding;
    private Challenge challenge;
    private ChallengeActionsPresenter presenter;

    /**
     * Stores the id under "arg_challenge_id", the key onActivityCreated reads back; arguments are
     * restored when the fragment is recreated.
     */
    public static ChallengeDetailsFragment newInstance(long challengeId)
    {
        final Bundle args = new Bundle();
        args.putLong("arg_challenge_id", challengeId);
        final ChallengeDetailsFragment fragment = new ChallengeDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_challenge_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        binding = DataBindingUtil.bind(view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        final Bundle args = getArguments();
        // Without arguments nothing loads, no listeners are attached and presenter stays null.
        if (args != null) {
            long challengeId = args.getLong("arg_challenge_id");
            presenter = new ChallengeActionsPresenter(this, challengesService, challengeId);
            presenter.loadChallenge();

            // The scroll view, delete icon, action button and organizer row each delegate to a
            // method of this fragment through a one-purpose listener class.
            binding.scrollView.setOnScrollChangeListener(ChallengeDetailsScrollListener.create(this));
            binding.deleteIcon.setOnClickListener(DeleteButtonClickListener.create(this));
            binding.buttonAction.setOnClickListener(JoinChallengeClickListener.create(this));
            binding.organizerLayout.setOnClickListener(OpenProfileClickListener.create(this));
        }
    }

    // Parallax: the avatar moves at half the scroll speed.
    final void handleScroll(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // A negative offset pins the image at 0; otherwise it shifts by half the offset, so
        // scrollY 200 gives a translation of 100 pixels.
        if (scrollY < 0) {
            binding.challengeImage.setTranslationY(0);
        }
        else if (scrollY >= 0) {
            binding.challengeImage.setTranslationY(scrollY * 0.5f);
        }
    }

    final void onDeleteClick(View v) {
        showDeleteConfirmation();
    }

    void onJoinClick(View view) {
        presenter.joinChallenge();
    }

    void openProfile(View view) {
        final FragmentActivity activity = getActivity();
        // challenge stays null until showChallenge runs, so a tap on the organizer before loading
        // does nothing.
        if (activity != null && challenge != null) {
            ProfileActivity.start(activity, challenge.getOwner(), binding.ownerAvatar);
        }
    }

    private void showDeleteConfirmation() {
        final Context context = getActivity();
        // The dialog can't be cancelled by tapping outside it or pressing back. The user must
        // choose OK, which deletes through the presenter, or Cancel, whose handler does nothing
        // while the dialog closes.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setMessage(context.getString(R.string.delete) + "?")
                .setPositiveButton(context.getString(android.R.string.ok), ConfirmDeleteClickListener.create(this))
                .setNegativeButton(context.getString(R.string.cancel), CancelDialogClickListener.getInstance())
                .show();
    }

    final void onDeleteConfirmed(DialogInterface dialog, int which) {
        presenter.deleteChallenge();
    }

    /**
     * Static, so the shared CancelDialogClickListener can call it without holding a fragment.
     */
    static void onDialogCancel(DialogInterface arg0, int arg1) {}

    @Override
    public void setLoading(boolean loading) {
        // The action button stays disabled while the presenter reports loading.
        binding.buttonAction.setEnabled(!loading);
    }

    @Override
    public void showChallenge(Challenge item)
    {
        // Kept for openProfile, which reads the owner from it.
        challenge = item;
        binding.setChallenge(item);

        final ChallengeActivity activity = (ChallengeActivity) getActivity();
        if (activity != null) {
            activity.setTitleText(item.getTitle());
            // Rebuilds the activity's options menu now that the challenge is known.
            activity.invalidateOptionsMenu();
        }
    }

    @Override
    public void onDeleteSucceeded()
    {
        // The host is finished first, then the deleted message is shown.
        final ChallengeActivity activity = (ChallengeActivity) getActivity();
        if (activity != null) {
            activity.finish();
        }
        showMessage(R.string.challenge_deleted);
    }

    @Override
    public void onLoadFailed() {
        showMessage(R.string.error_delete_challenge);
    }

    final void onLeaveClick(View view) {
        presenter.leaveChallenge();
    }

    @Override
    public void onJoinSucceeded() {
        // After a join the button gets a different listener and the leave label; onLeaveSucceeded
        // switches it back to the join label.
        binding.buttonAction.setOnClickListener(ChallengeClickListener.create(this));
        binding.buttonAction.setText(R.string.leave);
    }

    @Override
    public void onJoinFailed() {
    }

    void onRejoinClick(View view) {
        presenter.joinChallenge();
    }

    @Override
    public void onLeaveSucceeded() {
        binding.buttonAction.setOnClickListener(ChallengeActionClickListener.create(this));
        binding.buttonAction.setText(R.string.join);
    }

    @Override
    public void onLeaveFailed() {
        showMessage(R.string.error_unknown);
    }
}
