/*
 * Builds the app's Retrofit services through ApiModule against the local server and drives them
 * through the app's presenters and loaders, or directly with a recording callback. Callback
 * results pile up in seen in arrival order, and each test waits for a count of them before
 * checking entries by index.
 */
package com.drarerel.drarerel.di2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.drarerel.drarerel.TestServer;
import com.drarerel.drarerel.api.UserDataBundle;
import com.drarerel.drarerel.api.request.ContentBody;
import com.drarerel.drarerel.api.request.PasswordChangeRequest;
import com.drarerel.drarerel.api.service.AuthService;
import com.drarerel.drarerel.api.service.PostService;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.models.Installation;
import com.drarerel.drarerel.models.Post;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.activity.CommentItem;
import com.drarerel.drarerel.models.activity.LikeEntry;
import com.drarerel.drarerel.models.food.Food;
import com.drarerel.drarerel.ui.actions.FeedLoader;
import com.drarerel.drarerel.ui.actions.FeedView;
import com.drarerel.drarerel.ui.actions.FoodListView;
import com.drarerel.drarerel.ui.actions.FoodSearchPresenter;
import com.drarerel.drarerel.ui.actions.FoodSearchView;
import com.drarerel.drarerel.ui.actions.FoodSlugPresenter;
import com.drarerel.drarerel.ui.actions.LoginPresenter;
import com.drarerel.drarerel.ui.actions.LoginView;
import com.drarerel.drarerel.ui.actions.PostPresenter;
import com.drarerel.drarerel.ui.actions.PostView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit.Callback;
import retrofit.ResponseCallback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** The app's Retrofit services, built by ApiModule, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class ApiModuleServerTest {
  /**
   * A fresh module per test instance; each provideRestAdapter call builds a new adapter.
   */
  private final ApiModule module = new ApiModule();
  /**
   * Assertions read entries by position, so the order of results matters.
   */
  private final List<Object> seen = new ArrayList<>();
  /**
   * Holds only the most recent failure; call overwrites it.
   */
  private RetrofitError error;

  @Before
  public void server() throws Exception {
    TestServer.start();
  }

  /** Makes one call with a recording callback; answers the body (null on failure, kept in error). */
  private <T> T call(Consumer<Callback<T>> request) {
    // A list, because the anonymous callback cannot assign a captured local.
    List<T> got = new ArrayList<>();
    request.accept(new Callback<T>() {
      @Override public void success(T body, Response response) {
        got.add(body);
      }

      @Override public void failure(RetrofitError e) {
        error = e;
        // A null entry ends the wait below the same way a body does.
        got.add(null);
      }
    });
    TestServer.await(() -> !got.isEmpty());
    // Only the first answer is returned; Retrofit calls one of the two methods once.
    return got.get(0);
  }

  private void await(int count) {
    // Returns once at least count results are in; a later extra result is not detected.
    TestServer.await(() -> seen.size() >= count);
  }

  @Test
  public void registerThenLoginWithThePasswordAndRefuseAWrongOne() {
    AuthService auth = module.provideAuthService(module.provideRestAdapter());
    LoginPresenter presenter = new LoginPresenter(new LoginView() {
      @Override public void showProgress() { }
      @Override public void hideProgress() { }
      @Override public void onLoginSuccess() { seen.add(200); }
      @Override public void onLoginError(int statusCode) { seen.add(statusCode); }
      @Override public void onUserError(int statusCode) { seen.add(statusCode); }
    }, auth);
    // On success the view records 200 and the presenter stores the new session token.
    presenter.quickRegister("bo@example.com", false);
    await(1);
    String registered = AppPreferences.getToken();
    assertNotNull(registered);
    // The password is set as ChangePasswordActivity sets it: new password and the stored token.
    auth.changePassword(new PasswordChangeRequest("pw-123", registered), new ResponseCallback() {
      @Override public void success(Response response) { seen.add(response.getStatus()); }
      @Override public void failure(RetrofitError error) { seen.add(error); }
    });
    await(2);
    // Cleared so the login below does not carry the old session.
    AppPreferences.clearToken();
    presenter.loginWithEmail("bo@example.com", "pw-123");
    await(3);
    // Registration, password change and login each recorded 200, in that order.
    assertEquals(Arrays.asList(200, 200, 200), seen);
    String token = AppPreferences.getToken();
    // A login issues a new token rather than reusing the registration's.
    assertNotEquals(registered, token);
    assertEquals("bo@example.com", User.getCurrentUser().getEmail());
    // AuthInterceptor sends the stored token: /api/user/me answers that account.
    UserDataBundle me = call(cb -> module.provideUserService(module.provideRestAdapter()).getCurrentUser(cb));
    assertEquals("bo@example.com", me.user.getEmail());

    // A wrong password must be refused.
    presenter.loginWithEmail("bo@example.com", "pw-124");
    await(4);
    // The refusal reaches the view as status 401 and is the fourth entry.
    assertEquals(401, seen.get(3));
    // After the failed login no token is stored.
    assertNull(AppPreferences.getToken());
    // A direct call with the wrong password also fails; call answers null and keeps the error.
    assertNull(this.<UserDataBundle>call(cb -> auth.loginEmail("bo@example.com", "pw-124", cb)));
    assertEquals(401, error.getResponse().getStatus());
  }

  @Test
  public void postCreatedLikedCommentedAndReadBackInTheFeed() throws Exception {
    // The account is registered over raw HTTP and its token stored, so the app's calls below run
    // as that user.
    AppPreferences.setToken(TestServer.register("cy@example.com", "pw"));
    // An Installation row is saved before any post is made.
    new Installation().save();
    PostService posts = module.providePostService(module.provideRestAdapter());
    new PostPresenter(new PostView() {
      @Override public void showPost(Post post) { seen.add(post); }
      @Override public void showTwitterLink(String url) { }
      @Override public void showFacebookLink(String postId) { }
      @Override public void showNetworkError() { seen.add("network error"); }
      @Override public void showUpdateSuccess() { }
      @Override public void showUpdateError() { }
      @Override public void showShareError() { }
      @Override public void showShareCancelled() { }
    }, posts, module.provideMediaService(module.provideRestAdapter())).submitPost("Salad day #greens", null, null);
    await(1);
    // The created post comes back through showPost as the first entry.
    long id = ((Post) seen.get(0)).getPostId();
    // Post.like and CommentsActivity make these calls.
    assertNotNull(this.<LikeEntry>call(cb -> posts.like(id, "", cb)));
    CommentItem comment = call(cb -> posts.addComment(id, new ContentBody("Looks good"), cb));
    assertEquals("Looks good", comment.getContent());

    // The community feed of the user's world, as FeedFooterViewHolder loads it.
    UserDataBundle me = call(cb -> module.provideUserService(module.provideRestAdapter()).getCurrentUser(cb));
    new FeedLoader(new FeedView() {
      @Override public void showPosts(List<Post> list, boolean isMore) { seen.addAll(list); }
      @Override public void showError() { seen.add("error"); }
      @Override public void showEmpty() { seen.add("empty"); }
    }, module.provideFeedService(module.provideRestAdapter())).loadCommunityFeed(me.user.getWorld(), 0, 16);
    await(2);
    // The new post must be the first one the feed returns, so it lands at index 1.
    Post read = (Post) seen.get(1);
    assertEquals(id, read.getPostId());
    assertEquals("Salad day #greens", read.getText());
    // The counts and liked flag show that the like and comment above were stored against this post
    // and this user.
    assertEquals(1, read.getLikesCount());
    assertTrue(read.isLikedByMe());
    assertEquals(1, read.getCommentsCount());
    assertEquals("cy@example.com", read.getUser().getEmail());
  }

  @Test
  public void foodSearchFindsAFoodByPartOfItsNameAndBySlug() {
    // Only showMoreResults records, so a search from offset 0 is expected to report through it.
    new FoodSearchPresenter(new FoodListView() {
      @Override public void showResults(List<Food> food) { }
      @Override public void showMoreResults(List<Food> food) { seen.add(food); }
      @Override public void showError() { seen.add("error"); }
    }, module.provideFoodSearchService()).search("noodl", 0, 20);
    await(1);
    List<?> found = (List<?>) seen.get(0);
    assertEquals(1, found.size());
    assertEquals("Chicken noodle soup", ((Food) found.get(0)).getDisplayTitle());

    FoodSlugPresenter slugs = new FoodSlugPresenter(new FoodSearchView() {
      @Override public void showFood(Food food) { seen.add(food); }
      @Override public void showNotFound() { seen.add("not found"); }
    }, module.provideFoodSearchService());
    slugs.searchBySlug("chicken-breast-grilled");
    await(2);
    assertEquals("Chicken breast, grilled", ((Food) seen.get(1)).getDisplayTitle());
    // An unknown slug must end in showNotFound, not in an error or a food.
    slugs.searchBySlug("no-such-food");
    await(3);
    assertEquals("not found", seen.get(2));
  }
}
