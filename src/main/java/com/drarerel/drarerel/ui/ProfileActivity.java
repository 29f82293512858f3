/*
 * Shows a user's profile header and feed, loading the user in one of three ways chosen by the
 * extra_launch_type extra that the start methods set. UserPresenter fetches the user and performs
 * follow and unfollow, answering through the UserView callbacks; showUser binds a
 * MemberItemViewModel and loads the avatar into a ProfileImageTarget. The feed is a
 * ProfileFeedFragment put into containerProfileFeed once a server id is known. follow and
 * confirmUnfollow call nextDay and previousDay on the view model at once, and the matching error
 * callback makes the opposite call. applyPalette derives the scrim colour from a bitmap, and
 * blurInBackground makes a blurred copy off the main thread.
 */
package com.drarerel.drarerel.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v8.renderscript.Allocation;
import android.support.v8.renderscript.Element;
import android.support.v8.renderscript.RenderScript;
import android.support.v8.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.api.service.FollowService;
import com.drarerel.drarerel.api.service.UserService;
import com.drarerel.drarerel.databinding.ActivityProfileBinding;
import com.drarerel.drarerel.exercise.NetworkUtils;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.ui.actions.UserPresenter;
import com.drarerel.drarerel.ui.actions.UserView;
import com.drarerel.drarerel.ui.base.BaseActivity;
import com.drarerel.drarerel.ui.feed.ProfileFeedFragment;
import com.drarerel.drarerel.viewModel.MemberItemViewModel;

import javax.inject.Inject;

/**
 * A {@link BaseActivity} that shows a user's profile and feed
 */
public class ProfileActivity extends BaseActivity implements UserView {

    @Inject UserService userService;
    @Inject FollowService followService;

    private UserPresenter followPresenter;
    private User user;
    /**
     * Built on the first star tap, reused on later taps and dismissed in onDestroy.
     */
    private android.support.v7.app.AlertDialog celebrityDialog;
    /**
     * Colour for both scrims: orange_800 once extras are read, replaced by the palette's dark
     * vibrant swatch when there is one.
     */
    private int toolbarColor;
    /**
     * Stays -1 unless launched by id; showUser uses it to decide whether it must add the feed
     * itself.
     */
    private long userId = -1;
    private MemberItemViewModel viewModel;
    ActivityProfileBinding binding;

    /**
     * Launch type -1 loads the profile by id. -2 carries a User object and -3 a user name;
     * loadProfileFromExtras switches on these.
     */
    public static void start(Context context, long userId) {
        context.startActivity(new Intent(context, ProfileActivity.class)
                .putExtra("extra_user_id", userId)
                .putExtra("extra_launch_type", -1));
    }

    public static void start(Activity context, User user, View image) {

        // The options are built on every call but passed only on JELLY_BEAN and newer, where
        // startActivity accepts an options bundle. Both branches send the same extras.
        ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(context, image,
                context.getString(R.string.transition_user_photo));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            context.startActivity(new Intent(context, ProfileActivity.class)
                        .putExtra("extra_user", user)
                        .putExtra("extra_launch_type", -2)
                        .putExtra("has_shared_element_transition", true), compat.toBundle()
                );
        } else {
            context.startActivity(new Intent(context, ProfileActivity.class)
                        .putExtra("extra_user", user)
                        .putExtra("extra_launch_type", -2)
                        .putExtra("has_shared_element_transition", true));
        }
    }

    public static void startForUsername(Context context, String username) {
        context.startActivity(new Intent(context, ProfileActivity.class)
                .putExtra("extra_username", username)
                .putExtra("extra_launch_type", -3));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        App.getInstance().getAppComponent().inject(this);
        getWindow().setBackgroundDrawable(null);

        // The presenter and the binding must exist before loadProfileFromExtras, which calls the
        // presenter and, for launch type -2, binds the view model.
        followPresenter = new UserPresenter(this, userService, followService);

        binding = android.databinding.DataBindingUtil.setContentView(this, R.layout.activity_profile);

        setupToolbar();
        loadProfileFromExtras();
    }

    public void openFollowersList(View v) {
        if (user != null) {
            UserListActivity.startFollowers(this, user.getServerId());
        }
    }

    public void openFollowingsList(View v) {
        if (user != null) {
            UserListActivity.startFollowings(this, user.getServerId());
        }
    }

    public void changeProfile(View view) {
        if (user != null) {
            PersonalDataActivity.start(this);
        }
    }

    public void follow(View view) {
        if (user != null) {
            followPresenter.follow(user.getServerId());
            viewModel.nextDay();
        }
    }

    public void unfollow(View view) {
        showUnfollowDialog();
    }

    protected void loadProfileFromExtras() {

        if (!NetworkUtils.isNetworkAvailable()) {
            showError(R.string.error_no_internet_connection_available);
            supportFinishAfterTransition();
        }

        Bundle extras = getIntent().getExtras();

        if (extras != null) {

            // getInt returns 0 when the extra is missing, which matches no case, so nothing is
            // loaded but toolbarColor is still set.
            int type = extras.getInt("extra_launch_type");

            switch (type) {

                // Launched with a user name
                case -3:
                    String username = extras.getString("extra_username");
                    followPresenter.loadUserByName(username);
                    break;
                // Launched with a user object
                case -2:
                    // The passed user is bound at once for a fast first paint, then loaded again
                    // from the server; showUser then updates the existing view model.
                    user = (User) extras.getSerializable("extra_user");

                    if (user == null) {
                        showUserError();
                    } else {
                        viewModel = new MemberItemViewModel(user);
                        binding.setViewModel(viewModel);

                        loadAvatar(user.getAvatar());
                        followPresenter.loadUser(user.getServerId());
                        showFeed(user.getServerId());
                    }
                    break;
                // Launched with a user id
                case -1:
                    // The id is known up front, so the feed starts here; because userId is no
                    // longer -1, showUser will not add a second feed.
                    userId = extras.getLong("extra_user_id");
                    followPresenter.loadUser(userId);
                    showFeed(userId);
                    break;
            }

            toolbarColor = getResources().getColor(R.color.orange_800);
        }
    }

    public void onRefresh() {
        binding.appBar.reset();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        setupBackToolbar(binding.toolbar);
        applyFullscreenLayout(binding.coordinatorLayout);

        // The app bar is enlarged by the status bar height because the layout is drawn full
        // screen, so 200 px plus a 24 px status bar gives 224 px.
        int toolbarHeight = getResources().getDimensionPixelOffset(R.dimen.profile_app_bar_height);
        int statusBarHeight = NetworkUtils.getStatusBarHeight();

        binding.appBar.getLayoutParams().height = toolbarHeight + statusBarHeight;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.profile, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem share = menu.findItem(R.id.action_share);

        // Only the own profile can be shared
        if (share != null && user != null) {
            // Profiles are compared by server id with the current user.
            share.setVisible(user.getServerId() == User.getCurrentUser().getServerId());
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean handled = true;
        switch (item.getItemId()) {

            case R.id.action_share:
                new ShareProfileDialog().show(fragmentManager, null);
                break;
            case R.id.action_switch_to_list:

                // Layout mode 0 is the list and 1 the grid. The app bar is expanded before
                // switching, and choosing the mode already shown does nothing.
                if (getFeedFragment().getViewMode() != 0) {
                    binding.magraCollapsingToolbar.expandAppBar();
                    getFeedFragment().setLayoutMode(0);
                }
                break;
            case R.id.action_switch_to_grid:

                if (getFeedFragment().getViewMode() != 1) {
                    binding.magraCollapsingToolbar.expandAppBar();
                    getFeedFragment().setLayoutMode(1);
                }
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }


    @Override
    public void onResume() {
        super.onResume();

        // The own profile may have been edited meanwhile
        if (viewModel != null && user.getServerId() == User.getCurrentUser().getServerId()) {
            viewModel.bindUser(User.getCurrentUser());
            viewModel.setGoalDayNumber(user.getFollowingCount());
            viewModel.setDayNumber(user.getFollowersCount());
            binding.setViewModel(viewModel);
        }

        updateScrim();
    }

    private ProfileFeedFragment getFeedFragment() {
        // The cast yields null while no fragment is in the container.
        return (ProfileFeedFragment) fragmentManager.findFragmentById(R.id.containerProfileFeed);
    }

    private void showFeed(long userId) {
        // The fragment is not added once the activity is finishing, for example after
        // showUserError.
        if (!isFinishing()) {
            fragmentManager.beginTransaction()
                    .replace(R.id.containerProfileFeed, ProfileFeedFragment.newInstance(userId))
                    .commit();
        }
    }

    @Override
    public void showUserError() {
        showError(R.string.error_user_not_found);
        supportFinishAfterTransition();
    }

    @Override
    public void showUser(User user) {
        // Only the username launch reaches here with no user and userId of -1, so it is the only
        // case where the feed is added here.
        if (this.user == null && userId == -1) {
            showFeed(user.getServerId());
        }

        this.user = user;

        if (binding != null) {

            // Launch types -1 and -3 have no view model yet and create one; type -2 updates the
            // one bound at start.
            if (viewModel == null) {
                viewModel = new MemberItemViewModel(user);
                binding.setViewModel(viewModel);
            } else {
                viewModel.updateCurrentUser(user);
                viewModel.updateEditable(user);
                viewModel.updateRemovable(user);
                viewModel.setDayNumber(user.getFollowersCount());
                viewModel.setGoalDayNumber(user.getFollowingCount());
            }

            loadAvatar(this.user.getAvatar());
            // Makes onPrepareOptionsMenu run again, so the share item's visibility reflects the
            // now known user.
            invalidateOptionsMenu();
        }
    }

    @Override
    public void showFollowSuccess() {
        // The followed flag is set locally only after the presenter reports success, then the view
        // model's states are refreshed.
        user.setFollowedByMe(true);

        viewModel.updateRemovable(user);
        viewModel.updateEditable(user);
    }

    @Override
    public void showUnfollowSuccess() {
        user.setFollowedByMe(false);

        viewModel.updateRemovable(user);
        viewModel.updateEditable(user);
    }

    @Override
    public void showFollowError() {
        showError(R.string.error_unknown);
        // Undoes the nextDay call made in follow.
        viewModel.previousDay();
    }

    @Override
    public void showUnfollowError() {
        showError(R.string.error_unknown);
        // Undoes the previousDay call made in confirmUnfollow.
        viewModel.nextDay();
    }

    private void loadAvatar(String url) {

        if (!isFinishing() && !TextUtils.isEmpty(url)) {

            com.bumptech.glide.Glide.with(this)
                    .load(url)
                    .asBitmap()
                    .into(new ProfileImageTarget(this));
        }
    }

    void applyPalette(Bitmap bitmap) {
        // The palette is generated asynchronously and handed to onPaletteGenerated.
        android.support.v7.graphics.Palette.from(bitmap).generate(this::onPaletteGenerated);
    }

    void onPaletteGenerated(android.support.v7.graphics.Palette palette) {

        if (palette != null) {
            // Only the dark vibrant swatch is used. Without one the previous colour stays, and the
            // scrim is reapplied either way.
            android.support.v7.graphics.Palette.Swatch vibrantColor = palette.getDarkVibrantSwatch();

            if (vibrantColor != null) {
                toolbarColor = vibrantColor.getRgb();
            }
        }
        updateScrim();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (celebrityDialog != null && celebrityDialog.isShowing()) {
            celebrityDialog.dismiss();
            celebrityDialog = null;
        }
    }

    public void onCelebrityStarClick(View view) {

        if (celebrityDialog == null) {
            celebrityDialog = new android.support.v7.app.AlertDialog.Builder(this)
                    .setMessage("This user is celebrity. He was very active in the last 10 days")
                    .setPositiveButton(R.string.ok, null)
                    .create();
        }
        celebrityDialog.show();
    }

    void blurInBackground(Bitmap viewBitmap, BitmapSink sink) {
        // Each call starts a new plain thread; the result returns to the main thread through
        // runOnUiThread in blurAndDeliver.
        new Thread(() -> blurAndDeliver(viewBitmap, sink)).start();
    }

    void blurAndDeliver(Bitmap viewBitmap, final BitmapSink sink) {
        try {
            // Downscale first so the blur is cheaper
            Bitmap scaled = Bitmap.createScaledBitmap(viewBitmap, Math.round(viewBitmap.getWidth() * 0.4f), Math.round(viewBitmap.getHeight() * 0.4f), false);
            // A second bitmap from the scaled one serves as the output buffer for the blur.
            Bitmap blurred = Bitmap.createBitmap(scaled);

            RenderScript rs = RenderScript.create(this);
            // U8_4 means four unsigned 8-bit channels per pixel, the element type the blur runs
            // on.
            ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

            Allocation tmpIn = Allocation.createFromBitmap(rs, scaled);
            Allocation tmpOut = Allocation.createFromBitmap(rs, blurred);

            theIntrinsic.setRadius(23f);
            theIntrinsic.setInput(tmpIn);
            theIntrinsic.forEach(tmpOut);
            // Copies the blurred allocation back into the output bitmap.
            tmpOut.copyTo(blurred);

            rs.destroy();

            final Bitmap result = blurred;

            runOnUiThread(() -> deliverBlur(sink, result));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static void deliverBlur(BitmapSink sink, Bitmap result) {
        sink.setBitmap(result);
    }

    private void showUnfollowDialog() {
        if (!isFinishing()) {
            UnfollowDialogFragment dialog = new UnfollowDialogFragment();
            dialog.setItem(user);
            // Both listeners get the dialog, so each can dismiss it.
            dialog.setCancelClickListener(v -> dismissDialog(dialog, v));
            dialog.setUnfollowClickListener(v -> confirmUnfollow(dialog, v));
            dialog.show(fragmentManager, dialog.getTag());
        }
    }

    static void dismissDialog(UnfollowDialogFragment dialog, View v) {
        dialog.dismiss();
    }

    void confirmUnfollow(UnfollowDialogFragment dialog, View v) {

        // The unfollow request is sent and previousDay is applied at once; showUnfollowError later
        // calls nextDay to revert.
        followPresenter.unfollow(user.getServerId());
        viewModel.previousDay();
        dialog.dismiss();
    }

    public void updateScrim() {
        // The collapsed toolbar and the status bar share one colour, whichever toolbarColor holds
        // at call time.
        binding.collapsingToolbarLayout.setContentScrimColor(toolbarColor);
        binding.collapsingToolbarLayout.setStatusBarScrimColor(toolbarColor);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS exists only from LOLLIPOP on, hence the version
            // check.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }
}
