/*
 * Displays one article in a card that slides up from below the screen, with a parallax cover
 * image, a toolbar that fades to an accent colour while scrolling, and a share action built on app
 * invites. The article is read from the local database by id, taken from saved state first and
 * then from the launch intent. When the intent carries no id, a pending app invitation is queried
 * and the article id in its deep link is requested from the post service. Scroll, transition,
 * image, invite and network events go to helper listener classes that are given this activity, and
 * several package-private methods here take their parameters. The shown article is the value saved
 * across recreation.
 */
package com.drarerel.drarerel.ui;

import android.animation.ArgbEvaluator;
import android.animation.TimeInterpolator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.api.service.PostService;
import com.drarerel.drarerel.databinding.ActivityArticleBinding;
import com.drarerel.drarerel.exercise.NetworkUtils;
import com.drarerel.drarerel.exercise.ViewUtils;
import com.drarerel.drarerel.models.Article;
import com.drarerel.drarerel.models.TipColumns;
import com.drarerel.drarerel.ui.base.BaseActivity;
import com.google.android.gms.common.ConnectionResult;

public class ArticleActivity extends BaseActivity
    implements com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener {

  private static final String SAVE_STATE_ARTICLE_ID = "ss_article_id";
  private static final String EXTRA_ARTICLE_ID = "extra_article_id";
  private static final String EXTRA_SHARED_ELEMENT_TRANSITION = "has_shared_element_transition";

  /**
   * A single interpolator is shared by the header hide and show animations.
   */
  private static final TimeInterpolator accelerateInterpolator = new AccelerateInterpolator();
  private ActivityArticleBinding binding;
  /**
   * This is the colour the toolbar fades to; onScrollChanged evaluates from transparent towards
   * it.
   */
  int accentColor;
  PostService postService;
  private Article article;
  /**
   * Tracks whether immersive mode is on, so the system UI flags and header animations fire once
   * per change and not on every scroll event.
   */
  private boolean systemUiHidden;
  private com.google.android.gms.common.api.GoogleApiClient googleApiClient;

  /**
   * The scene transition pairs transitionView with the view named by transition_post_image. On API
   * 16 and later the intent is also marked, so onCreate can wait for the shared element transition
   * instead of sliding the card in at once.
   */
  public static void start(Activity activity,
      View transitionView, long articleId) {

    ActivityOptionsCompat animation =
        ActivityOptionsCompat.makeSceneTransitionAnimation(activity, transitionView,
            activity.getString(R.string.transition_post_image));

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      activity.startActivity(createIntent(activity, articleId, true), animation.toBundle());
    } else {
      activity.startActivity(createIntent(activity, articleId, false));
    }
  }

  /**
   * The transition extra is written only when true; onCreate reads it with getBoolean, whose
   * default is false, so an absent extra means no transition.
   */
  public static Intent createIntent(Context context, long articleId, boolean hasTransition) {
    Intent intent = new Intent(context, ArticleActivity.class);
    intent.putExtra(EXTRA_ARTICLE_ID, articleId);
    if (hasTransition) {
      intent.putExtra(EXTRA_SHARED_ELEMENT_TRANSITION, true);
    }
    return intent;
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.magra_post, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.action_share:
        shareArticle();
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public void onBackPressed() {
    // Back does not call super, so the activity is not finished here; the card slides out first.
    slideOutAndFinish();
  }

  /**
   * Slides the card down by a full screen height over 250 ms and hands the end of the animation to
   * ArticleAnimationEndListener.
   */
  private void slideOutAndFinish() {
    binding.cardView.animate()
        .translationY(NetworkUtils.getScreenHeight(this))
        .setDuration(250l)
        .setInterpolator(new AccelerateInterpolator())
        .setListener(new ArticleAnimationEndListener(this))
        .start();
  }

  @Override protected void onCreate(Bundle savedState) {
    super.onCreate(savedState);

    App.getInstance().getAppComponent().inject(this);

    binding = DataBindingUtil.setContentView(this, R.layout.activity_article);

    applyFullscreenLayout(binding.toolbar);
    setupBackToolbar(binding.toolbar);

    // On KitKat and later the toolbar is padded down by the status bar height, and the gradient
    // behind it is moved by the same amount, so both sit below the status bar.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      int statusBarHeight = NetworkUtils.getStatusBarHeight();
      ViewUtils.setPaddingTop(binding.toolbar, statusBarHeight);

      // Adjust gradient's top margin
      ViewGroup.MarginLayoutParams lp =
          (ViewGroup.MarginLayoutParams) binding.toolbarGradient.getLayoutParams();
      lp.topMargin = statusBarHeight;
    }

    // This is the scroll distance over which the toolbar colour fades, equal to the article's top
    // padding.
    final int transitionLength = getResources().getDimensionPixelSize(R.dimen.magra_post_padding_top);
    final int argbFrom = getResources().getColor(android.R.color.transparent);
    final ArgbEvaluator evaluator = new ArgbEvaluator();

    accentColor = getResources().getColor(R.color.orange_800);

    // enableAutoManage ties the client's connection to this activity's lifecycle and reports
    // failures to onConnectionFailed.
    googleApiClient = new com.google.android.gms.common.api.GoogleApiClient.Builder(this)
        .enableAutoManage(this, this)
        .addApi(com.google.android.gms.appinvite.AppInvite.API)
        .build();

    binding.scrollView.setOnScrollChangeListener(
        ArticleScrollListener.create(this, transitionLength, evaluator, argbFrom));

    // The card starts one screen height below its place, so animateIn can slide it up to zero.
    binding.cardView.setTranslationY(NetworkUtils.getScreenHeight(this));

    // Saved state wins over the intent; the saved value is the cached row id written by
    // onSaveInstanceState and is matched against the local id column.
    if (savedState != null && savedState.containsKey(SAVE_STATE_ARTICLE_ID)) {
      long articleId = savedState.getLong(SAVE_STATE_ARTICLE_ID);
      Article article = new com.raizlabs.android.dbflow.sql.language.Select().from(Article.class)
          .where(TipColumns.localIdColumn.is(articleId))
          .querySingle();
      // the article is missing from the local store
      if (article == null) {
        finishWithError();
      } else {
        animateIn();
        showArticle(article);
      }
    } else if (getIntent().getExtras() != null) {
      // A value of -1 means the intent had no article id, and only that case falls back to
      // requestAppInvite.
      long articleId = getIntent().getExtras().getLong(EXTRA_ARTICLE_ID, -1l);
      Article article = new com.raizlabs.android.dbflow.sql.language.Select()
          .from(Article.class)
          .where(TipColumns.localIdColumn.is(articleId))
          .querySingle();
      if (article != null) {
        // On Lollipop and later with a shared element, the slide-in is left to
        // ArticleTransitionListener on the enter transition; otherwise the card slides in
        // immediately.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          boolean hasTransition = getIntent().getExtras()
              .getBoolean(EXTRA_SHARED_ELEMENT_TRANSITION);
          if (hasTransition) {
            getWindow().getSharedElementEnterTransition()
                .addListener(new ArticleTransitionListener(this));
          } else {
            animateIn();
          }
        } else {
          animateIn();
        }
        showArticle(article);
      } else if (articleId == -1) {
        requestAppInvite();
      }
    }
  }

  @Override public void onConnectionFailed(ConnectionResult connectionResult) {

  }

  /**
   * Gets scroll events through ArticleScrollListener, which binds the first three arguments. The
   * cover image moves up at half the scroll speed and is pinned at zero on negative scroll.
   */
  final void onScrollChanged(int transitionLength, ArgbEvaluator evaluator, int argbFrom,
      NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    if (scrollY < 0) {
      binding.coverImage.setTranslationY(0f);
    } else {
      binding.coverImage.setTranslationY(-scrollY * 0.5f);
    }

    // Progress is 1.25 times the ratio, clamped to 0..1, so the colour is fully accent at 80% of
    // transitionLength. With transitionLength 400, scrollY 240 gives ratio 0.6 and progress 0.75,
    // and scrollY 320 gives progress 1.
    float ratio = ((float) scrollY / transitionLength);
    float progress = 1.25f * ratio;
    progress = progress < 0 ? 0 : progress;
    progress = progress > 1 ? 1 : progress;

    binding.toolbar.setBackgroundColor((Integer) evaluator.evaluate(progress, argbFrom, accentColor));

    // Immersive mode turns on once the user has scrolled at least transitionLength without
    // scrolling up. Any upward scroll, or a position above that point, restores the bars and the
    // header. Below KitKat the flag never becomes true, so the else branch does nothing.
    if (scrollY >= oldScrollY && ratio >= 1) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        if (!systemUiHidden) {
          getWindow().getDecorView()
              .setSystemUiVisibility(
                  View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                      | View.SYSTEM_UI_FLAG_FULLSCREEN
                      | View.SYSTEM_UI_FLAG_IMMERSIVE);
          hideHeader();
          systemUiHidden = true;
        }
      }
    } else {
      if (systemUiHidden) {
        getWindow().getDecorView()
            .setSystemUiVisibility(0);
        systemUiHidden = false;
        showHeader();
      }
    }
  }

  /**
   * Shows a generic error and finishes, reversing the shared element transition if there was one.
   */
  final void finishWithError() {
    showError(R.string.error_unknown);
    supportFinishAfterTransition();
  }

  private void requestAppInvite() {
    // Passing false asks the invite API not to launch the deep link itself; ArticleInviteCallback
    // receives the result.
    com.google.android.gms.appinvite.AppInvite.AppInviteApi.getInvitation(googleApiClient, this, false)
        .setResultCallback(ArticleInviteCallback.create(this));
  }

  void handleInvitation(com.google.android.gms.appinvite.AppInviteInvitationResult result) {
    if (result.getInvitationIntent() != null && result.getInvitationIntent().getData() != null) {
      try {
        long articleId =
            Long.parseLong(result.getInvitationIntent().getData().getQueryParameter("articleId"));
        if (articleId >= 0) {
          loadArticle(articleId);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Keeps the article so that sharing and onSaveInstanceState can use it, binds it to the layout
   * and loads its image.
   */
  void showArticle(Article article) {
    this.article = article;
    binding.setArticle(article);
    loadHeaderImage(article.getImage());
  }

  private void loadHeaderImage(String image) {
    // No image request is made once the activity is finishing, for example after finishWithError.
    if (!isFinishing()) {
      com.bumptech.glide.Glide.with(this)
          .load(image)
          .asBitmap()
          .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESULT)
          .into(new ArticleImageTarget(this));
    }
  }

  /**
   * Slides the card from its off-screen offset up to its place over 500 ms.
   */
  final void animateIn() {
    binding.cardView.animate()
        .translationY(0f)
        .setDuration(500l)
        .setInterpolator(new DecelerateInterpolator())
        .start();
  }

  private void loadArticle(long articleId) {
    postService.getArticle(articleId, new ArticleCallback(this));
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Nothing is saved before an article is shown, so recreation then falls back to the intent.
    if (outState != null && article != null) {
      outState.putLong(SAVE_STATE_ARTICLE_ID, article.getCachedRowId());
    }
  }

  private void shareArticle() {
    // the article may still be loading from an invitation link
    if (article == null) {
      return;
    }

    String shareText = article.getTitle();
    // Titles of 100 characters or more are cut to their first 99, and the call to action is cut to
    // 19 characters once it reaches 20.
    shareText = shareText.length() >= 100 ? shareText.substring(0, 99) : shareText;

    String callToAction = getString(R.string.app_invite_call_to_action);
    callToAction = callToAction.length() >= 20 ? callToAction.substring(0, 19) : callToAction;

    Uri deepLink = new Uri.Builder()
        .scheme("https")
        .authority(getPackageName())
        .appendEncodedPath("article")
        .appendQueryParameter("articleId", String.valueOf(article.getId()))
        .build();

    com.google.android.gms.appinvite.AppInviteInvitation.IntentBuilder inviteBuilder =
        new com.google.android.gms.appinvite.AppInviteInvitation.IntentBuilder(getString(R.string.share))
            .setMessage(shareText)
            .setDeepLink(deepLink)
            .setCallToActionText(callToAction);

    // A custom image is set only when the article has a non-empty image URL.
    if (!TextUtils.isEmpty(article.getImage())) {
      inviteBuilder.setCustomImage(Uri.parse(article.getImage()));
    }

    // If no activity can handle the invite intent, a generic error is shown instead of the launch
    // failing.
    try {
      Intent intent = inviteBuilder.build();
      startActivityForResult(intent, 122);
    } catch (ActivityNotFoundException e) {
      e.printStackTrace();
      showError(R.string.error_unknown);
    }
  }

  /**
   * The toolbar moves up by its height plus its status bar padding, so it clears the top edge. The
   * gradient moves by its own height plus the same padding and fades out.
   */
  private void hideHeader() {
    binding.toolbar.animate()
        .translationY(-(binding.toolbar.getHeight() + binding.toolbar.getPaddingTop()))
        .setInterpolator(accelerateInterpolator)
        .setDuration(400l)
        .start();

    binding.toolbarGradient.animate()
        .translationY(-(binding.toolbarGradient.getHeight() + binding.toolbar.getPaddingTop()))
        .alpha(0)
        .setInterpolator(accelerateInterpolator)
        .setDuration(400l)
        .start();
  }

  /**
   * Returns the toolbar and gradient to their laid-out positions and restores the gradient's
   * opacity.
   */
  private void showHeader() {
    binding.toolbar.animate()
        .translationY(0)
        .setInterpolator(accelerateInterpolator)
        .setDuration(400l)
        .start();

    binding.toolbarGradient.animate()
        .translationY(0)
        .alpha(1)
        .setInterpolator(accelerateInterpolator)
        .setDuration(400l)
        .start();
  }
}
