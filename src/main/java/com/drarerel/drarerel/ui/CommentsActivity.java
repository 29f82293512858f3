/*
 * Shows a post's header image above a list of its comments, with an input for new comments that
 * supports @mentions. The post comes from postCache by id, read from saved state or the launch
 * intent, and is requested from the post service when not cached. showPost builds the adapter,
 * wires the scroll, layout and touch listeners, and loads the first page of comments. Posting adds
 * the comment to the list at once, sends it to the server and, with publish permission, creates a
 * Branch short link to share it on Facebook. The activity is an EventBus subscriber only between
 * onStart and onStop.
 */
package com.drarerel.drarerel.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.transition.TransitionInflater;
import android.view.MotionEvent;
import android.view.View;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.adapter.CommentAdapter;
import com.drarerel.drarerel.adapter.MentionAdapter;
import com.drarerel.drarerel.adapter.MentionInput;
import com.drarerel.drarerel.adapter.ReplyCallback;
import com.drarerel.drarerel.api.request.ContentBody;
import com.drarerel.drarerel.api.service.PostService;
import com.drarerel.drarerel.api.service.SearchService;
import com.drarerel.drarerel.databinding.CommentsActivityBinding;
import com.drarerel.drarerel.exercise.ApiConfig;
import com.drarerel.drarerel.exercise.NetworkUtils;
import com.drarerel.drarerel.exercise.ViewUtils;
import com.drarerel.drarerel.models.Post;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.activity.CommentItem;
import com.drarerel.drarerel.models.comment.PostViewModel;
import com.drarerel.drarerel.models.post.ReloadCommentsEvent;
import com.drarerel.drarerel.ui.base.BaseActivity;
import com.drarerel.drarerel.utils.PostType;
import com.drarerel.drarerel.utils.ShareHelper;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.BranchError;
import io.branch.referral.util.LinkProperties;

public class CommentsActivity extends BaseActivity
    implements ReplyCallback, MentionInput {

  CommentsActivityBinding binding;
  /**
   * Activity results are forwarded to this manager in onActivityResult, so Facebook share results
   * reach it.
   */
  private com.facebook.CallbackManager callbackManager;
  private User currentUser;
  SearchService searchService;
  ApiConfig postCache;
  PostService postService;
  Post post;
  CommentAdapter commentsAdapter;
  PostViewModel mentions;
  int statusBarColor;
  /**
   * The page index is sent with each comments request, with a page size of 20.
   */
  int page;
  int scrollOffset;

  public static void start(Context context, long postId) {
    context.startActivity(new Intent(context, CommentsActivity.class)
        .putExtra("extra_post_id", postId));
  }

  /**
   * Same as the plain start, but with a scene transition on the view named by
   * transition_post_image on API 16 and later.
   */
  public static void start(Activity activity, View transitionView, long postId) {
    ActivityOptionsCompat animation =
        ActivityOptionsCompat.makeSceneTransitionAnimation(activity, transitionView,
            activity.getString(R.string.transition_post_image));

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      activity.startActivity(new Intent(activity, CommentsActivity.class).putExtra("extra_post_id",
          postId).putExtra("has_shared_element_transition", true), animation.toBundle());
    } else {
      activity.startActivity(new Intent(activity, CommentsActivity.class).putExtra("extra_post_id",
          postId));
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    App.getInstance().getAppComponent().inject(this);

    binding = DataBindingUtil.setContentView(this, R.layout.activity_comments);

    callbackManager = com.facebook.CallbackManager.Factory.create();

    applyFullscreenLayout(binding.toolbar);
    setupBackToolbar(binding.toolbar);

    binding.toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);

    // Starts as orange_900 and is applied in each onResume; onPause always puts orange_900 back.
    statusBarColor = getResources().getColor(R.color.orange_900);

    // After recreation, a post no longer in postCache cannot be shown, so the screen reports an
    // error and closes.
    if (savedInstanceState != null) {
      long postId = savedInstanceState.getLong("out_state_post_id");
      Post post = postCache.getPost(postId);
      // the post is no longer cached, give up
      if (post == null) {
        showError(R.string.error_unknown);
        supportFinishAfterTransition();
      } else {
        showPost(post);
      }
    } else if (getIntent().getExtras() != null) {
      long postId = getIntent().getExtras().getLong("extra_post_id");
      Post post = postCache.getPost(postId);
      // post already cached, show it
      if (post != null) {
        // The cache keeps the post after this call, for the edit screen opened from here.
        postCache.remove(post.getPostId());
        showPost(post);
      } else {
        // we don't have the post but we have the ID
        // load the post and then show it
        long articleId = getIntent().getExtras().getLong("extra_post_id");
        // The post is not cached, so it is requested by id from the post service and
        // CommentsPostCallback receives it.
        loadPost(articleId);
      }
    }
  }

  /**
   * The order matters: the post must be stored before loadComments, which reads its id, and the
   * mentions item is added before any comments arrive.
   */
  void showPost(Post post) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      getWindow().setSharedElementEnterTransition(
          TransitionInflater.from(this)
              .inflateTransition(R.transition.post_image_transition));
    }

    this.post = post;

    binding.setPost(post);

    int headerSize = NetworkUtils.getHeaderSize(this);

    // Set padding to the list view
    ViewUtils.setPaddingTop(binding.listComments, headerSize);

    loadHeaderImage(post.getImage());

    currentUser = User.getCurrentUser();

    // Init the list adapter
    commentsAdapter = new CommentAdapter(this.post, this);

    // Mentions handler
    mentions = new PostViewModel(this.post);

    // The PostViewModel is the adapter's first item, ahead of the comments.
    commentsAdapter.addItem(mentions);

    mentions.setReplyCount(getResources().getColor(R.color.orange_800));

    // The send button starts disabled while the input is still empty.
    binding.sendButton.setEnabled(false);

    watchCommentInput();

    LinearLayoutManager layoutManager = new LinearLayoutManager(this);

    binding.messageInput.setAdapter(new MentionAdapter(this, this, searchService));
    binding.listComments.setLayoutManager(layoutManager);
    binding.listComments.setHasFixedSize(true);
    binding.listComments.setAdapter(commentsAdapter);
    binding.listComments.scrollToPosition(0);
    binding.listComments.addOnScrollListener(new CommentsScrollListener(this));
    binding.listComments.addOnLayoutChangeListener(CommentsLayoutChangeListener.create(this));

    binding.messageInput.setOnTouchListener(CommentsTouchListener.create(this));

    loadComments();
  }

  /**
   * Gets the list's layout changes through CommentsLayoutChangeListener. When the list's bottom
   * moves, for example from 1800 to 1000, the header image is translated by half the difference,
   * here 400. An oldBottom of 0 (the first layout) is skipped.
   */
  final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    if (oldBottom > 0 && oldBottom != bottom) {
      translateHeader(oldBottom - bottom);
    }
  }

  /**
   * Returning false leaves the touch to the input itself, so it still gains focus and places the
   * cursor after the list scrolls to its end.
   */
  boolean onInputTouch(View v, MotionEvent event) {
    binding.listComments.smoothScrollToPosition(commentsAdapter.getItemCount());
    return false;
  }

  /**
   * Keeps the toolbar in place until the header would pass it, then moves the toolbar up. With an
   * image height of 600, a toolbar height of 150 and sizeDiff 500, the value is -50 and the
   * toolbar rises 50 px; with sizeDiff 200 it is 250 and clamps to 0.
   */
  void adjustInputPosition(int sizeDiff) {
    int headerPosY = binding.postImage.getHeight() - sizeDiff - binding.toolbar.getHeight();
    binding.toolbar.setTranslationY(headerPosY > 0 ? 0 : headerPosY);
  }

  final void translateHeader(int sizeDiff) {
    binding.postImage.setTranslationY(sizeDiff * 0.5f);
  }

  private void loadHeaderImage(String image) {
    if (!isFinishing()) {
      int headerSize = NetworkUtils.getHeaderSize(this);
      // The bitmap is loaded square at the header size, with a grey placeholder, and delivered to
      // CommentsPaletteTarget.
      com.bumptech.glide.Glide.with(this)
          .load(image)
          .asBitmap()
          .placeholder(R.color.grey_400)
          .override(headerSize, headerSize)
          .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESULT)
          .into(new CommentsPaletteTarget(this));
    }
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (outState != null && post != null) {
      // This id is what the saved-state branch of onCreate looks up in postCache.
      outState.putLong("out_state_post_id", post.getPostId());
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Without this call, results from the Facebook share dialog would never reach callbackManager.
    callbackManager.onActivityResult(requestCode, resultCode, data);
  }

  @Override public void onStart() {
    super.onStart();
    // Registration is paired with unregistration in onStop, so events arrive only while the
    // activity is started.
    de.greenrobot.event.EventBus.getDefault().register(this);
  }

  @Override public void onStop() {
    super.onStop();
    de.greenrobot.event.EventBus.getDefault().unregister(this);
  }

  @Override public void onResume() {
    super.onResume();
    setStatusBarColor(statusBarColor);
  }

  @Override public void onPause() {
    super.onPause();
    setStatusBarColor(getResources().getColor(R.color.orange_900));
  }

  /**
   * By EventBus naming, this handler runs on the main thread, and each ReloadCommentsEvent
   * requests the current page again.
   */
  public void onEventMainThread(ReloadCommentsEvent event) {
    loadComments();
  }

  private void loadPost(long postId) {

    postService.getPost(postId, new CommentsPostCallback(this));
  }

  /**
   * This requires post to be set, since it reads post.getPostId().
   */
  public void loadComments() {

    postService.getComments(post.getPostId(), page, 20,
        new CommentsListCallback(this));
  }

  private void watchCommentInput() {
    binding.messageInput.addTextChangedListener(new CommentsTextWatcher(this));
  }

  /**
   * The comment is shown before the server answers: it is inserted at the end of the list, the
   * list scrolls to it, the input is cleared and the post's comment count is incremented. The
   * request then carries the same comment object to CommentPostCallback.
   */
  public void onPostClick(View view) {
    String content = binding.messageInput.getText().toString();
    CommentItem comment = new CommentItem();
    comment.setContent(content);
    comment.setUser(currentUser);
    comment.setDate(System.currentTimeMillis());
    comment.setRating(-2);

    commentsAdapter.addComment(comment);
    commentsAdapter.notifyItemInserted(commentsAdapter.getItemCount() - 1);
    binding.listComments.smoothScrollToPosition(commentsAdapter.getItemCount());
    binding.messageInput.setText("");
    post.incrementComments();
    postService.addComment(post.getPostId(), new ContentBody(content), new CommentPostCallback(this, comment));
    if (ShareHelper.hasPublishPermission()) {
      // The share text is the user's full name, the push_comment string and the comment, separated
      // by spaces.
      sendCommentPush(currentUser.getFullName() +
              " " + App.getInstance().getString(R.string.push_comment) +
              " " + content,
          post.getImage(),
          post.getPostId(), post.getUser().getFullName());
    }
  }

  /**
   * Builds a privately indexed Branch object and a Facebook-channel link carrying postId. The
   * short URL and any error go to CommentsBranchCallback along with the content, author name and
   * image.
   */
  public void sendCommentPush(String content, String image, long postId, String postUser) {
    BranchUniversalObject branchUniversalObject = new BranchUniversalObject()
        .setTitle("Post commented")
        .setContentDescription(content)
        .setContentImageUrl(image)
        .setContentIndexingMode(io.branch.indexing.BranchUniversalObject.CONTENT_INDEX_MODE.PRIVATE);

    LinkProperties linkProperties = new LinkProperties()
        .setChannel("Facebook")
        .addControlParameter("postId", String.valueOf(postId));

    branchUniversalObject.generateShortUrl(App.getInstance().getApplicationContext(), linkProperties,
        CommentsBranchCallback.create(this, content, postUser, image));
  }

  /**
   * A link error shows a sharing error. Otherwise the comment is posted as an Open Graph story
   * with the generated link.
   */
  final void shareToFacebook(String content, String postUser, String image, String linkUrl, BranchError error) {
    if (error != null) {
      showError(R.string.error_sharing_to_facebook);
    } else {
      ShareHelper.shareOpenGraphPost(PostType.COMMENT, content,
          postUser,
          image,
          linkUrl, new FacebookShareListener(this));
    }
  }

  @Override public void reply(String username) {
    binding.messageInput.append("@" + username + " ");

    // focus comment input
    binding.messageInput.requestFocus();
    binding.listComments.smoothScrollToPosition(commentsAdapter.getItemCount());
    NetworkUtils.showKeyboard(binding.messageInput);
  }

  @Override public int getCursorPosition() {
    // Mention lookup uses the selection start as the cursor position.
    return binding.messageInput.getSelectionStart();
  }

  @Override public String getText() {
    Editable text = binding.messageInput.getText();
    // Returns an empty string instead of null when the input is empty.
    return TextUtils.isEmpty(text) ? "" : text.toString();
  }
}
