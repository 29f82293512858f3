/*
 * Turns layout ids and root views into data binding objects, and turns root view tag strings back
 * into layout ids. getDataBinder(component, view, id) is one switch that hands the view to the
 * binding class paired with that id. getLayoutId(tag) lets a caller that holds only a tag, such as
 * "layout/no_results_0", find the id the first switch expects, so the usual path is tag to id,
 * then id plus view to binding. activity_main is the one layout where both the id and the tag
 * decide the result. No field is written anywhere, so every result depends only on the arguments.
 */
package android.databinding;

import android.view.View;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.databinding.ActivityShoppingListBinding;
import com.drarerel.drarerel.databinding.TermsAndConditionsBinding;
import com.drarerel.drarerel.databinding.TimelineCardTracksListBinding;
import com.drarerel.drarerel.databinding.TutorialBinding;
import com.drarerel.drarerel.databinding.UpdateWeightBinding;
import com.drarerel.drarerel.databinding.UsersListBinding;
import com.drarerel.drarerel.databinding.WaterBinding;
import com.drarerel.drarerel.databinding.WorkoutBinding;
import com.drarerel.drarerel.databinding.ChooseCommunityCardBinding;
import com.drarerel.drarerel.databinding.CommentsAuthorInfoBinding;
import com.drarerel.drarerel.databinding.CommentsHeaderPostTextBinding;
import com.drarerel.drarerel.databinding.CompleteDayFailBinding;
import com.drarerel.drarerel.databinding.CompleteDaySuccessBinding;
import com.drarerel.drarerel.databinding.ChangeEmailDialogBinding;
import com.drarerel.drarerel.databinding.ChangeNicknameDialogBinding;
import com.drarerel.drarerel.databinding.FeedInchDialogBinding;
import com.drarerel.drarerel.databinding.FloatInputDialogBinding;
import com.drarerel.drarerel.databinding.ShareProfileDialogBinding;
import com.drarerel.drarerel.databinding.StepperGoalReachedDialogBinding;
import com.drarerel.drarerel.databinding.StringInputDialogBinding;
import com.drarerel.drarerel.databinding.UnfollowDialogBinding;
import com.drarerel.drarerel.databinding.DialogWeightGoalBinding;
import com.drarerel.drarerel.databinding.ExerciseRecordDataBinding;
import com.drarerel.drarerel.databinding.FoodDateBinding;
import com.drarerel.drarerel.databinding.FoodHeaderInfoBinding;
import com.drarerel.drarerel.databinding.FoodMainInfoBinding;
import com.drarerel.drarerel.databinding.FoodSecondaryInfoBinding;
import com.drarerel.drarerel.databinding.FoodTimeOfDayBinding;
import com.drarerel.drarerel.databinding.FragmentAllChallengesBinding;
import com.drarerel.drarerel.databinding.FragmentChallengeCommentsBinding;
import com.drarerel.drarerel.databinding.FragmentChallengeDetailsBinding;
import com.drarerel.drarerel.databinding.FragmentChallengesListBinding;
import com.drarerel.drarerel.databinding.FragmentChooseAgeAndGenderBinding;
import com.drarerel.drarerel.databinding.FragmentChooseBreakfastBinding;
import com.drarerel.drarerel.databinding.FragmentChooseCurrentWeightBinding;
import com.drarerel.drarerel.databinding.FragmentChooseGoalWeightBinding;
import com.drarerel.drarerel.databinding.FragmentChooseHeightBinding;
import com.drarerel.drarerel.databinding.FragmentChooseLifestyleBinding;
import com.drarerel.drarerel.databinding.FragmentDietPageBinding;
import com.drarerel.drarerel.databinding.FragmentEmptyDietBinding;
import com.drarerel.drarerel.databinding.FragmentFeedBinding;
import com.drarerel.drarerel.databinding.FragmentGoproPageBinding;
import com.drarerel.drarerel.databinding.FragmentLoginBinding;
import com.drarerel.drarerel.databinding.FragmentLoginWithEmailBinding;
import com.drarerel.drarerel.databinding.FragmentMainFeedContainerBinding;
import com.drarerel.drarerel.databinding.FragmentMoreBinding;
import com.drarerel.drarerel.databinding.FragmentMyChallengesBinding;
import com.drarerel.drarerel.databinding.FragmentMyDietBinding;
import com.drarerel.drarerel.databinding.FragmentMyGoalsBinding;
import com.drarerel.drarerel.databinding.FragmentMyProfileBinding;
import com.drarerel.drarerel.databinding.PlanSummaryBinding;
import com.drarerel.drarerel.databinding.PushSettingsBinding;
import com.drarerel.drarerel.databinding.RegisterWithEmailBinding;
import com.drarerel.drarerel.databinding.SearchBinding;
import com.drarerel.drarerel.databinding.SettingsBinding;
import com.drarerel.drarerel.databinding.TimelineBinding;
import com.drarerel.drarerel.databinding.FragmentTutorialBinding;
import com.drarerel.drarerel.databinding.GridItemFeedBinding;
import com.drarerel.drarerel.databinding.HeaderDietDescriptionBinding;
import com.drarerel.drarerel.databinding.IncludeDialogStepsNotReachedContentBinding;
import com.drarerel.drarerel.databinding.IncludeDialogStepsReachedContentBinding;
import com.drarerel.drarerel.databinding.IncludeDialogWeightGoalContentBinding;
import com.drarerel.drarerel.databinding.IncludeMainFloatingActionMenuBinding;
import com.drarerel.drarerel.databinding.IncludeShareDialogBottomButtonBinding;
import com.drarerel.drarerel.databinding.InviteFriendsBannerBinding;
import com.drarerel.drarerel.databinding.ListItemAccountBinding;
import com.drarerel.drarerel.databinding.ListItemChallengeBinding;
import com.drarerel.drarerel.databinding.ListItemChallengeGoalBinding;
import com.drarerel.drarerel.databinding.ListItemCommentBinding;
import com.drarerel.drarerel.databinding.ListItemConnectedAccountBinding;
import com.drarerel.drarerel.databinding.ListItemDietBinding;
import com.drarerel.drarerel.databinding.ListItemDietCategoryBinding;
import com.drarerel.drarerel.databinding.ListItemDietDayBinding;
import com.drarerel.drarerel.databinding.ListItemDietDayHeaderBinding;
import com.drarerel.drarerel.databinding.DietPreviewItemBinding;
import com.drarerel.drarerel.databinding.EmptyFeedItemBinding;
import com.drarerel.drarerel.databinding.ExerciseDropDownItemBinding;
import com.drarerel.drarerel.databinding.FeedItemBinding;
import com.drarerel.drarerel.databinding.FoodItemBinding;
import com.drarerel.drarerel.databinding.FoodTrackItemBinding;
import com.drarerel.drarerel.databinding.HashtagItemBinding;
import com.drarerel.drarerel.databinding.InviteFriendsItemBinding;
import com.drarerel.drarerel.databinding.MyFoodItemBinding;
import com.drarerel.drarerel.databinding.NoInternetItemBinding;
import com.drarerel.drarerel.databinding.SettingsCategoryBinding;
import com.drarerel.drarerel.databinding.SettingsOneLineRowBinding;
import com.drarerel.drarerel.databinding.SettingsSwitchBinding;
import com.drarerel.drarerel.databinding.ListItemSettingsTwoLineRowBinding;
import com.drarerel.drarerel.databinding.ListItemShoppingBinding;
import com.drarerel.drarerel.databinding.ListItemStepperBinding;
import com.drarerel.drarerel.databinding.ListItemSubscriptionDetailsBinding;
import com.drarerel.drarerel.databinding.ListItemUserBinding;
import com.drarerel.drarerel.databinding.ListItemUserWithFollowButtonBinding;
import com.drarerel.drarerel.databinding.WaterTrackItemBinding;
import com.drarerel.drarerel.databinding.MagraNotificationBinding;
import com.drarerel.drarerel.databinding.MyFoodButtonBinding;
import com.drarerel.drarerel.databinding.MyProfileHeaderBinding;
import com.drarerel.drarerel.databinding.NoResultsBinding;
import com.drarerel.drarerel.databinding.NotificationMyBinding;
import com.drarerel.drarerel.databinding.ProfilePhotoBinding;
import com.drarerel.drarerel.databinding.SearchBoxBinding;
import com.drarerel.drarerel.databinding.ShareFacebookButtonBinding;
import com.drarerel.drarerel.databinding.ShareInstagramButtonBinding;
import com.drarerel.drarerel.databinding.ShareMagraButtonBinding;
import com.drarerel.drarerel.databinding.SharePostBinding;
import com.drarerel.drarerel.databinding.ShareTwitterButtonBinding;
import com.drarerel.drarerel.databinding.SimpleTimelineBannerBinding;
import com.drarerel.drarerel.databinding.StepperTopTitleBinding;
import com.drarerel.drarerel.databinding.TimelineArticleBinding;
import com.drarerel.drarerel.databinding.TimelineCardBinding;
import com.drarerel.drarerel.databinding.TimelineDateBinding;
import com.drarerel.drarerel.databinding.TimelineDietPreviewBinding;
import com.drarerel.drarerel.databinding.TimelineGoogleAdvertisementBinding;
import com.drarerel.drarerel.databinding.TimelineNutrientsCardBinding;
import com.drarerel.drarerel.databinding.TimelinePostBinding;
import com.drarerel.drarerel.databinding.TimelineRatingBinding;
import com.drarerel.drarerel.databinding.TimelineStepperBinding;
import com.drarerel.drarerel.databinding.TimelineTodayInfoBinding;
import com.drarerel.drarerel.databinding.ToolbarDefaultBinding;
import com.drarerel.drarerel.databinding.ToolbarTransparentBinding;

/**
 * Data binding lookup for this app's layouts. One method turns a layout id plus its root view into
 * a binding object; another turns a root view tag string into a layout id.
 */
class DataBinderMapper {

  static final int TARGET_MIN_SDK = 14;

  /**
   * Takes no arguments and sets nothing, so one instance can serve every lookup, and no setup call
   * is needed before either lookup method.
   */
  public DataBinderMapper() {}

  /**
   * Returns the binding for a root view inflated from layoutId. For every layout except
   * activity_main, the result comes from that binding class's static bind(view, bindingComponent).
   * Unknown ids give null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Left unassigned on purpose of Java's definite assignment rule: every case must either set it
    // and break or leave the method, so a new case that forgets the assignment fails to compile
    // instead of returning a stale value.
    ViewDataBinding result;
    // Case labels must be compile-time constants, so the R.layout fields have to be static final
    // ints for this switch to compile. When a layout is added, renamed or removed, both this
    // switch and the tag switch in getLayoutId(String) need the change so the two lists stay paired.
    switch(layoutId) {
      // activity_about binds AboutBinding, not ActivityAboutBinding. Binding class names here do
      // not always follow the layout name (see also activity_comments and activity_food_search),
      // so each pairing has to be read from its case rather than derived from the name.
      case  R.layout.activity_about: {
        // Note the argument order: each static bind call takes the view first and the component
        // second, the reverse of this method's own parameters, and every bind call below keeps
        // that order.
        result = com.drarerel.drarerel.databinding.AboutBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.activity_article: {
        // ActivityArticleBinding follows the plain pattern of camel-casing the layout name and
        // adding Binding; many later cases break that pattern in different ways, as the comments
        // below note.
        result = com.drarerel.drarerel.databinding.ActivityArticleBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.activity_challenge: {
        // Cases run in alphabetical order of layout name. The order has no effect on which binding
        // is returned, but it makes a layout easy to find, and getLayoutId below does not follow
        // it.
        result = com.drarerel.drarerel.databinding.ActivityChallengeBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.activity_change_password: {
        result = com.drarerel.drarerel.databinding.ActivityChangePasswordBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.activity_comments: {
        // The words come out reversed as CommentsActivityBinding, so a search for
        // ActivityCommentsBinding finds no case for this layout.
        result = com.drarerel.drarerel.databinding.CommentsActivityBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.activity_connected_accounts: {
        result = com.drarerel.drarerel.databinding.ActivityConnectedAccountsBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.activity_create_challenge: {
        result = com.drarerel.drarerel.databinding.ActivityCreateChallengeBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.activity_create_food: {
        result = com.drarerel.drarerel.databinding.ActivityCreateFoodBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.activity_create_profile: {
        result = com.drarerel.drarerel.databinding.ActivityCreateProfileBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.activity_diet: {
        // activity_diet, activity_diet_categories and activity_diet_list each keep the Activity
        // prefix and get their own class; the fragment_ and list_item_ diet layouts further down
        // map to other, separate classes.
        result = com.drarerel.drarerel.databinding.ActivityDietBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.activity_diet_categories: {
        result = com.drarerel.drarerel.databinding.ActivityDietCategoriesBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.activity_diet_list: {
        result = com.drarerel.drarerel.databinding.ActivityDietListBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.activity_drawer: {
        result = com.drarerel.drarerel.databinding.ActivityDrawerBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.activity_exercise_info: {
        result = com.drarerel.drarerel.databinding.ActivityExerciseInfoBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.activity_exercise_log: {
        result = com.drarerel.drarerel.databinding.ActivityExerciseLogBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.activity_exercise_record: {
        // activity_exercise_record binds ActivityExerciseRecordBinding, while exercise_record_data
        // further down binds ExerciseRecordDataBinding; the similar names belong to two unrelated
        // cases.
        result = com.drarerel.drarerel.databinding.ActivityExerciseRecordBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.activity_feedback: {
        result = com.drarerel.drarerel.databinding.ActivityFeedbackBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.activity_food: {
        // activity_food keeps the Activity prefix in ActivityFoodBinding, while
        // activity_food_search just below drops it, so neighbouring food layouts do not share one
        // naming pattern.
        result = com.drarerel.drarerel.databinding.ActivityFoodBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.activity_food_search: {
        result = com.drarerel.drarerel.databinding.FoodSearchBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.activity_gopro: {
        // activity_gopro maps to GoProBinding with a capital P, while fragment_gopro_page maps to
        // FragmentGoproPageBinding with a lower-case p; Java identifiers are case-sensitive, so
        // the two spellings name different classes.
        result = com.drarerel.drarerel.databinding.GoProBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.activity_hashtag_feed: {
        // HashtagFeedBinding serves this activity only; list_item_hashtag further down binds
        // HashtagItemBinding.
        result = com.drarerel.drarerel.databinding.HashtagFeedBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.activity_leaderboard: {
        // activity_leaderboard drops the Activity prefix, like activity_hashtag_feed above and
        // activity_login below.
        result = com.drarerel.drarerel.databinding.LeaderboardBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.activity_login: {
        // activity_login gives LoginBinding, and fragment_login further down gives
        // FragmentLoginBinding: the Activity prefix is dropped here, but the Fragment prefix is
        // kept there.
        result = com.drarerel.drarerel.databinding.LoginBinding.bind(view, bindingComponent);
        break;
      }
      // activity_main has two resource variants, and each has its own binding class, so the layout
      // id alone cannot pick one and the root view's tag decides. Unlike the other cases, this one
      // returns directly instead of going through result, and it builds the binding with a
      // constructor rather than a static bind().
      case  R.layout.activity_main: {
        // The tag is read only on this branch; every other layout goes straight to bind without a
        // tag check here. A null view fails at this call with NullPointerException before any tag
        // comparison.
        final Object tag = view.getTag();
        // Without a tag neither variant can be chosen, so this throws instead of returning null
        // the way the default case does for an unknown layout id.
        if(tag == null) {
          // RuntimeException is unchecked, so callers are not forced to catch it and it leaves
          // getDataBinder without a binding being built.
          throw new RuntimeException("view must have a tag");
        }
        // The sw600dp folder is the variant the resource system picks on screens whose smallest
        // width is at least 600dp, and its tag maps to MainNoAppBarBinding. The string literal
        // sits on the left of equals, so a tag that is not a String simply fails the match and
        // never throws here.
        if("layout-sw600dp/activity_main_0".equals(tag)) {
          // The constructor takes the component first and the view second, the same order as this
          // method's parameters and the reverse of the static bind calls elsewhere in the switch.
          return new com.drarerel.drarerel.databinding.MainNoAppBarBinding(bindingComponent, view);
        }
        // The default-folder variant maps to MainAppBarBinding. Both activity_main tag strings
        // also appear in getLayoutId(String) below, where each maps back to R.layout.activity_main.
        if("layout/activity_main_0".equals(tag)) {
          // Returning here skips the shared return at the end of the method. Definite assignment
          // still holds because this branch always returns or throws and never reaches the later
          // read of result.
          return new com.drarerel.drarerel.databinding.MainAppBarBinding(bindingComponent, view);
        }
        // Any other tag, such as "layout-land/activity_main_0", is rejected. A new activity_main
        // variant needs its own branch here and its tag added to getLayoutId(String).
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  R.layout.activity_my_food: {
        // Three my_food layouts map to three classes: MyFoodBinding here, MyFoodItemBinding for
        // list_item_my_food, and MyFoodButtonBinding for my_food_button.
        result = com.drarerel.drarerel.databinding.MyFoodBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.activity_notifications: {
        // NotificationsBinding, with a plural, is only for activity_notifications; notification_my
        // and magra_notification further down each bind their own singular-named class.
        result = com.drarerel.drarerel.databinding.NotificationsBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.activity_personal_data: {
        result = com.drarerel.drarerel.databinding.PersonalDataBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.activity_plan: {
        // PlanBinding belongs to activity_plan, and the fragment_plan_summary case further down
        // binds the separate PlanSummaryBinding.
        result = com.drarerel.drarerel.databinding.PlanBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.activity_post: {
        result = com.drarerel.drarerel.databinding.PostBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.activity_profile: {
        // activity_profile keeps its prefix as ActivityProfileBinding; fragment_my_profile,
        // my_profile_header and profile_photo each have their own case and class further down.
        result = com.drarerel.drarerel.databinding.ActivityProfileBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.activity_progress: {
        result = com.drarerel.drarerel.databinding.ActivityProgressBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.activity_reminders: {
        result = com.drarerel.drarerel.databinding.ActivityRemindersBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.activity_search: {
        // activity_search maps to ActivitySearchBinding, while fragment_search maps to the shorter
        // SearchBinding and searchbox to SearchBoxBinding, so the shortest name belongs to the
        // fragment, not to the activity.
        result = com.drarerel.drarerel.databinding.ActivitySearchBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.activity_settings: {
        // The same split as search: the activity keeps ActivitySettingsBinding, fragment_settings
        // gets plain SettingsBinding, and the list_item_settings_ layouts mostly use
        // Settings-prefixed names.
        result = com.drarerel.drarerel.databinding.ActivitySettingsBinding.bind(view, bindingComponent);
        break;
      }
      // From this case on, binding classes are named through the imports at the top, while the
      // earlier cases use fully qualified names. Both forms refer to the same package, so a new
      // case needs either an import or the full name.
      case  R.layout.activity_shopping_list: {
        // activity_shopping_list keeps the Activity prefix, and its list row, list_item_shopping,
        // keeps the ListItem prefix as ListItemShoppingBinding.
        result = ActivityShoppingListBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.activity_terms_and_conditions: {
        // activity_terms_and_conditions drops the Activity prefix, giving
        // TermsAndConditionsBinding.
        result = TermsAndConditionsBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.activity_timeline_card_tracks_list: {
        // The card tracks list is a separate class from TimelineCardBinding, which serves the
        // timeline_card layout further down.
        result = TimelineCardTracksListBinding.bind(view, bindingComponent);
        break;
      }
      // activity_tutorial and fragment_tutorial bind to different classes, TutorialBinding here
      // and FragmentTutorialBinding below. Swapping them would hand a view to a binding built for the
      // other layout.
      case  R.layout.activity_tutorial: {
        result = TutorialBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.activity_update_weight: {
        // activity_update_weight drops its prefix; the weight-goal dialog and its content layout
        // bind different classes further down.
        result = UpdateWeightBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.activity_users_list: {
        // UsersListBinding covers the whole activity, while a single row uses ListItemUserBinding
        // or ListItemUserWithFollowButtonBinding.
        result = UsersListBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.activity_water: {
        // WaterBinding belongs to the activity; a single tracked entry in a list binds
        // WaterTrackItemBinding.
        result = WaterBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.activity_workout: {
        result = WorkoutBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.choose_community_card: {
        // From here on, layout names no longer start with activity_, and the plain camel-case
        // pattern applies again, as ChooseCommunityCardBinding shows.
        result = ChooseCommunityCardBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.comments_author_info: {
        // comments_author_info and comments_header_post_text keep the Comments prefix, unlike
        // activity_comments, whose class puts Comments first and Activity last.
        result = CommentsAuthorInfoBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.comments_header_post_text: {
        result = CommentsHeaderPostTextBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.complete_day_fail: {
        // Fail and success outcomes use two separate classes; a view inflated from one layout must
        // not be passed under the other layout's id.
        result = CompleteDayFailBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.complete_day_success: {
        result = CompleteDaySuccessBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.dialog_change_email: {
        // dialog_ layouts move the word Dialog to the end: this case gives
        // ChangeEmailDialogBinding, and the next seven dialog_ cases do the same, but
        // dialog_weight_goal does not.
        result = ChangeEmailDialogBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.dialog_change_nickname: {
        result = ChangeNicknameDialogBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.dialog_feed_inch: {
        result = FeedInchDialogBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.dialog_float_input: {
        result = FloatInputDialogBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.dialog_share_profile: {
        result = ShareProfileDialogBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.dialog_stepper_goal_reached: {
        // StepperGoalReachedDialogBinding is separate from
        // IncludeDialogStepsReachedContentBinding, ListItemStepperBinding, StepperTopTitleBinding
        // and TimelineStepperBinding, which all appear further down.
        result = StepperGoalReachedDialogBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.dialog_string_input: {
        result = StringInputDialogBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.dialog_unfollow: {
        result = UnfollowDialogBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.dialog_weight_goal: {
        // The one dialog_ layout whose class keeps Dialog as a prefix; its content layout,
        // include_dialog_weight_goal_content, has its own case further down.
        result = DialogWeightGoalBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.exercise_record_data: {
        // Follows the plain pattern; the other exercise layouts are activity_exercise_info,
        // activity_exercise_log, activity_exercise_record and list_item_exercise_drop_down, each
        // with its own class.
        result = ExerciseRecordDataBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.food_date: {
        // The five food_ layouts here follow the plain pattern, FoodDateBinding through
        // FoodTimeOfDayBinding, while list_item_food and list_item_food_track later move Item to
        // the end.
        result = FoodDateBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.food_header_info: {
        result = FoodHeaderInfoBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.food_main_info: {
        result = FoodMainInfoBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.food_secondary_info: {
        result = FoodSecondaryInfoBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.food_time_of_day: {
        result = FoodTimeOfDayBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.fragment_all_challenges: {
        // Most fragment_ layouts keep the Fragment prefix, as here; fragment_plan_summary,
        // fragment_push_settings, fragment_register_with_email, fragment_search, fragment_settings
        // and fragment_timeline drop it.
        result = FragmentAllChallengesBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.fragment_challenge_comments: {
        result = FragmentChallengeCommentsBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.fragment_challenge_details: {
        result = FragmentChallengeDetailsBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.fragment_challenges_list: {
        result = FragmentChallengesListBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.fragment_choose_age_and_gender: {
        // The six fragment_choose_ layouts, from age_and_gender to lifestyle, all keep the prefix
        // and each binds its own class.
        result = FragmentChooseAgeAndGenderBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.fragment_choose_breakfast: {
        result = FragmentChooseBreakfastBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.fragment_choose_current_weight: {
        result = FragmentChooseCurrentWeightBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.fragment_choose_goal_weight: {
        result = FragmentChooseGoalWeightBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.fragment_choose_height: {
        result = FragmentChooseHeightBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.fragment_choose_lifestyle: {
        result = FragmentChooseLifestyleBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.fragment_diet_page: {
        result = FragmentDietPageBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.fragment_empty_diet: {
        result = FragmentEmptyDietBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.fragment_feed: {
        // Four feed layouts bind four classes: FragmentFeedBinding here, GridItemFeedBinding,
        // FeedItemBinding for list_item_feed and EmptyFeedItemBinding for list_item_empty_feed.
        result = FragmentFeedBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.fragment_gopro_page: {
        result = FragmentGoproPageBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.fragment_login: {
        result = FragmentLoginBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.fragment_login_with_email: {
        result = FragmentLoginWithEmailBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.fragment_main_feed_container: {
        result = FragmentMainFeedContainerBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.fragment_more: {
        result = FragmentMoreBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.fragment_my_challenges: {
        result = FragmentMyChallengesBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.fragment_my_diet: {
        result = FragmentMyDietBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.fragment_my_goals: {
        result = FragmentMyGoalsBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.fragment_my_profile: {
        result = FragmentMyProfileBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.fragment_plan_summary: {
        // The first fragment_ layout whose class drops the Fragment prefix; PlanSummaryBinding is
        // not the PlanBinding used for activity_plan.
        result = PlanSummaryBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.fragment_push_settings: {
        result = PushSettingsBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.fragment_register_with_email: {
        result = RegisterWithEmailBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.fragment_search: {
        // SearchBinding belongs to this fragment, so code that expects the activity's
        // ActivitySearchBinding from this id gets a different class.
        result = SearchBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.fragment_settings: {
        result = SettingsBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.fragment_timeline: {
        // TimelineBinding on its own is the fragment's class; every timeline_ layout below binds a
        // longer Timeline-prefixed name.
        result = TimelineBinding.bind(view, bindingComponent);
        break;
      }
      // Pairs with the activity_tutorial case above: this layout uses FragmentTutorialBinding, not
      // TutorialBinding.
      case  R.layout.fragment_tutorial: {
        result = FragmentTutorialBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.grid_item_feed: {
        // grid_item_feed keeps its whole name as GridItemFeedBinding, while list_item_feed turns
        // into FeedItemBinding.
        result = GridItemFeedBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.header_diet_description: {
        result = HeaderDietDescriptionBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.include_dialog_steps_not_reached_content: {
        // All five include_ layouts keep Include at the front of their class names, unlike the
        // dialog_ layouts, which move Dialog to the end.
        result = IncludeDialogStepsNotReachedContentBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.include_dialog_steps_reached_content: {
        result = IncludeDialogStepsReachedContentBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.include_dialog_weight_goal_content: {
        result = IncludeDialogWeightGoalContentBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.include_main_floating_action_menu: {
        result = IncludeMainFloatingActionMenuBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.include_share_dialog_bottom_button: {
        result = IncludeShareDialogBottomButtonBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.invite_friends_banner: {
        // The banner and the list row for inviting friends are separate classes; the row,
        // list_item_invite_friends, binds InviteFriendsItemBinding.
        result = InviteFriendsBannerBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.list_item_account: {
        // The nine list_item_ cases from here through list_item_diet_day_header keep the ListItem
        // prefix; the cases after them mix three patterns, noted where each starts.
        result = ListItemAccountBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.list_item_challenge: {
        result = ListItemChallengeBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.list_item_challenge_goal: {
        result = ListItemChallengeGoalBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.list_item_comment: {
        result = ListItemCommentBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.list_item_connected_account: {
        result = ListItemConnectedAccountBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.list_item_diet: {
        result = ListItemDietBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.list_item_diet_category: {
        result = ListItemDietCategoryBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.list_item_diet_day: {
        result = ListItemDietDayBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.list_item_diet_day_header: {
        result = ListItemDietDayHeaderBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.list_item_diet_preview: {
        // The first list_item_ layout whose class drops ListItem and puts Item at the end; that
        // pattern runs through list_item_my_food and comes back for list_item_water_track.
        result = DietPreviewItemBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.list_item_empty_feed: {
        result = EmptyFeedItemBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.list_item_exercise_drop_down: {
        result = ExerciseDropDownItemBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.list_item_feed: {
        result = FeedItemBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.list_item_food: {
        result = FoodItemBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.list_item_food_track: {
        result = FoodTrackItemBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.list_item_hashtag: {
        result = HashtagItemBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.list_item_invite_friends: {
        result = InviteFriendsItemBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.list_item_my_food: {
        result = MyFoodItemBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.list_item_no_internet_connection: {
        // NoInternetItemBinding leaves out the word Connection, so this class name cannot be
        // rebuilt from the layout name alone.
        result = NoInternetItemBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.list_item_settings_category: {
        // Three of the four list_item_settings_ layouts drop ListItem without adding Item:
        // SettingsCategoryBinding, SettingsOneLineRowBinding and SettingsSwitchBinding.
        result = SettingsCategoryBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.list_item_settings_one_line_row: {
        result = SettingsOneLineRowBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.list_item_settings_switch: {
        result = SettingsSwitchBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.list_item_settings_two_line_row: {
        // The fourth settings row is the exception and keeps the full
        // ListItemSettingsTwoLineRowBinding.
        result = ListItemSettingsTwoLineRowBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.list_item_shopping: {
        // From list_item_shopping through list_item_user_with_follow_button, the ListItem prefix
        // returns; list_item_water_track then goes back to the Item suffix.
        result = ListItemShoppingBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.list_item_stepper: {
        result = ListItemStepperBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.list_item_subscription_details: {
        result = ListItemSubscriptionDetailsBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.list_item_user: {
        result = ListItemUserBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.list_item_user_with_follow_button: {
        result = ListItemUserWithFollowButtonBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.list_item_water_track: {
        result = WaterTrackItemBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.magra_notification: {
        // Follows the plain pattern; MagraNotificationBinding and NotificationMyBinding are both
        // separate from NotificationsBinding.
        result = MagraNotificationBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.my_food_button: {
        result = MyFoodButtonBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.my_profile_header: {
        result = MyProfileHeaderBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.no_results: {
        // The worked example in getLayoutId's doc ends here: "layout/no_results_0" gives this id,
        // and this case then binds NoResultsBinding.
        result = NoResultsBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.notification_my: {
        result = NotificationMyBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.profile_photo: {
        result = ProfilePhotoBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.searchbox: {
        // The layout name searchbox has no underscore, yet the class capitalises Box as
        // SearchBoxBinding.
        result = SearchBoxBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.share_facebook_button: {
        result = ShareFacebookButtonBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.share_instagram_button: {
        result = ShareInstagramButtonBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.share_magra_button: {
        result = ShareMagraButtonBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.share_post: {
        // share_post sits alphabetically among the share button layouts, but SharePostBinding is
        // separate from them and from ShareProfileDialogBinding.
        result = SharePostBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.share_twitter_button: {
        result = ShareTwitterButtonBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.simple_timeline_banner: {
        // The Simple prefix keeps this class apart from the Timeline-prefixed classes that follow.
        result = SimpleTimelineBannerBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.stepper_top_title: {
        result = StepperTopTitleBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.timeline_article: {
        // The ten timeline_ layouts, article through today_info, all map to Timeline-prefixed
        // classes in the plain pattern.
        result = TimelineArticleBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.timeline_card: {
        result = TimelineCardBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.timeline_date: {
        result = TimelineDateBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.timeline_diet_preview: {
        // TimelineDietPreviewBinding and DietPreviewItemBinding, from list_item_diet_preview, are
        // two classes for two layouts.
        result = TimelineDietPreviewBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.timeline_google_advertisement: {
        result = TimelineGoogleAdvertisementBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.timeline_nutrients_card: {
        result = TimelineNutrientsCardBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.timeline_post: {
        result = TimelinePostBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.timeline_rating: {
        result = TimelineRatingBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.timeline_stepper: {
        // TimelineStepperBinding is one of several stepper classes; ListItemStepperBinding and
        // StepperTopTitleBinding bind other layouts.
        result = TimelineStepperBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.timeline_today_info: {
        result = TimelineTodayInfoBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.toolbar_default: {
        result = ToolbarDefaultBinding.bind(view, bindingComponent);
        break;
      }
      case  R.layout.toolbar_transparent: {
        // The last case. A layout that sorts after toolbar_transparent goes here to keep the
        // alphabetical order, and it also needs its tag in getLayoutId.
        result = ToolbarTransparentBinding.bind(view, bindingComponent);
        break;
      }
     // Layout ids with no case here, including 0, give null, so callers must treat null as "no
     // binding for this layout".
     default: result = null;
    }
    // Reached by every case that breaks and by default; the activity_main branch never gets here
    // because it always returns or throws.
    return result;
  }

  /**
   * Multi-root lookup. It always returns null, so no layout id here is bound from an array of root
   * views; every binding above is built from a single root view.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Both views and layoutId are ignored, so even an id handled by the single-view method, such
    // as R.layout.no_results, gives null here.
    return null;
  }

  /**
   * Maps a root view tag of the form "<resource folder>/<layout name>_0" to its layout id.
   * "layout/activity_main_0" and "layout-sw600dp/activity_main_0" both give
   * R.layout.activity_main, and "layout/no_results_0" gives R.layout.no_results. Null or any
   * unlisted string gives 0.
   */
  int getLayoutId(String tag) {
    // Switching on a null String throws NullPointerException, so null has to be handled before the
    // switch.
    if (tag == null) {
      // Same value as an unmatched tag, so a caller cannot tell a null tag from an unknown one by
      // the result alone.
      return 0;
    }
    // Matching is exact and case-sensitive. A tag that differs in folder or suffix, such as
    // "layout/no_results_1", falls through to 0. The order of the cases has no effect on the
    // result, and a repeated label would not compile.
    switch(tag) {
      // This first case is not the alphabetically first layout; the cases here follow no order
      // tied to layout names, so find a tag by searching, not by position.
      case "layout/list_item_settings_two_line_row_0": {
        return R.layout.list_item_settings_two_line_row;
      }
      case "layout/fragment_tutorial_0": {
        // fragment_tutorial and activity_tutorial have separate tags and ids; the activity's tag
        // appears much further down.
        return R.layout.fragment_tutorial;
      }
      case "layout/dialog_string_input_0": {
        return R.layout.dialog_string_input;
      }
      case "layout/dialog_float_input_0": {
        return R.layout.dialog_float_input;
      }
      case "layout/dialog_share_profile_0": {
        return R.layout.dialog_share_profile;
      }
      case "layout/activity_create_profile_0": {
        return R.layout.activity_create_profile;
      }
      case "layout/list_item_user_with_follow_button_0": {
        return R.layout.list_item_user_with_follow_button;
      }
      case "layout/activity_diet_categories_0": {
        return R.layout.activity_diet_categories;
      }
      case "layout/timeline_diet_preview_0": {
        return R.layout.timeline_diet_preview;
      }
      case "layout/activity_workout_0": {
        return R.layout.activity_workout;
      }
      case "layout/comments_author_info_0": {
        return R.layout.comments_author_info;
      }
      case "layout/fragment_challenge_details_0": {
        return R.layout.fragment_challenge_details;
      }
      case "layout/activity_about_0": {
        // The tag carries the layout name, never the binding class name: this tag returns
        // activity_about even though its binding is AboutBinding.
        return R.layout.activity_about;
      }
      case "layout/activity_personal_data_0": {
        return R.layout.activity_personal_data;
      }
      case "layout/activity_change_password_0": {
        return R.layout.activity_change_password;
      }
      case "layout/dialog_change_nickname_0": {
        return R.layout.dialog_change_nickname;
      }
      case "layout/fragment_timeline_0": {
        return R.layout.fragment_timeline;
      }
      case "layout/activity_create_food_0": {
        return R.layout.activity_create_food;
      }
      case "layout/fragment_search_0": {
        return R.layout.fragment_search;
      }
      case "layout/include_dialog_weight_goal_content_0": {
        return R.layout.include_dialog_weight_goal_content;
      }
      case "layout/list_item_subscription_details_0": {
        return R.layout.list_item_subscription_details;
      }
      case "layout/include_dialog_steps_reached_content_0": {
        return R.layout.include_dialog_steps_reached_content;
      }
      case "layout/activity_drawer_0": {
        return R.layout.activity_drawer;
      }
      case "layout/timeline_google_advertisement_0": {
        return R.layout.timeline_google_advertisement;
      }
      case "layout/fragment_choose_height_0": {
        return R.layout.fragment_choose_height;
      }
      case "layout/fragment_main_feed_container_0": {
        return R.layout.fragment_main_feed_container;
      }
      case "layout/share_twitter_button_0": {
        return R.layout.share_twitter_button;
      }
      case "layout/timeline_nutrients_card_0": {
        return R.layout.timeline_nutrients_card;
      }
      case "layout/searchbox_0": {
        // The tag uses the layout name searchbox, so a tag built from the class name,
        // "layout/search_box_0", falls through and returns 0.
        return R.layout.searchbox;
      }
      case "layout/activity_users_list_0": {
        return R.layout.activity_users_list;
      }
      case "layout/list_item_invite_friends_0": {
        return R.layout.list_item_invite_friends;
      }
      case "layout/timeline_today_info_0": {
        return R.layout.timeline_today_info;
      }
      case "layout/simple_timeline_banner_0": {
        return R.layout.simple_timeline_banner;
      }
      case "layout/timeline_article_0": {
        return R.layout.timeline_article;
      }
      case "layout/activity_food_search_0": {
        // Matched by the layout name; "layout/food_search_0", built from FoodSearchBinding, would
        // return 0.
        return R.layout.activity_food_search;
      }
      case "layout/fragment_feed_0": {
        return R.layout.fragment_feed;
      }
      case "layout/fragment_plan_summary_0": {
        return R.layout.fragment_plan_summary;
      }
      case "layout/header_diet_description_0": {
        return R.layout.header_diet_description;
      }
      case "layout/list_item_diet_category_0": {
        return R.layout.list_item_diet_category;
      }
      case "layout/list_item_diet_0": {
        return R.layout.list_item_diet;
      }
      // One of the two tags for activity_main. The view switch above maps this tag to
      // MainNoAppBarBinding.
      case "layout-sw600dp/activity_main_0": {
        return R.layout.activity_main;
      }
      case "layout/list_item_feed_0": {
        return R.layout.list_item_feed;
      }
      case "layout/fragment_login_0": {
        return R.layout.fragment_login;
      }
      case "layout/list_item_food_0": {
        return R.layout.list_item_food;
      }
      case "layout/activity_shopping_list_0": {
        return R.layout.activity_shopping_list;
      }
      case "layout/invite_friends_banner_0": {
        return R.layout.invite_friends_banner;
      }
      case "layout/fragment_more_0": {
        return R.layout.fragment_more;
      }
      case "layout/grid_item_feed_0": {
        return R.layout.grid_item_feed;
      }
      case "layout/include_share_dialog_bottom_button_0": {
        return R.layout.include_share_dialog_bottom_button;
      }
      case "layout/fragment_choose_current_weight_0": {
        return R.layout.fragment_choose_current_weight;
      }
      case "layout/list_item_diet_preview_0": {
        return R.layout.list_item_diet_preview;
      }
      case "layout/activity_terms_and_conditions_0": {
        return R.layout.activity_terms_and_conditions;
      }
      case "layout/stepper_top_title_0": {
        return R.layout.stepper_top_title;
      }
      case "layout/dialog_weight_goal_0": {
        return R.layout.dialog_weight_goal;
      }
      case "layout/activity_create_challenge_0": {
        return R.layout.activity_create_challenge;
      }
      case "layout/fragment_my_challenges_0": {
        return R.layout.fragment_my_challenges;
      }
      case "layout/activity_reminders_0": {
        return R.layout.activity_reminders;
      }
      case "layout/activity_challenge_0": {
        return R.layout.activity_challenge;
      }
      case "layout/fragment_challenges_list_0": {
        return R.layout.fragment_challenges_list;
      }
      case "layout/list_item_user_0": {
        return R.layout.list_item_user;
      }
      case "layout/activity_my_food_0": {
        return R.layout.activity_my_food;
      }
      case "layout/fragment_empty_diet_0": {
        return R.layout.fragment_empty_diet;
      }
      case "layout/activity_settings_0": {
        return R.layout.activity_settings;
      }
      case "layout/list_item_challenge_goal_0": {
        return R.layout.list_item_challenge_goal;
      }
      case "layout/timeline_stepper_0": {
        return R.layout.timeline_stepper;
      }
      case "layout/activity_progress_0": {
        return R.layout.activity_progress;
      }
      case "layout/activity_gopro_0": {
        return R.layout.activity_gopro;
      }
      case "layout/list_item_hashtag_0": {
        return R.layout.list_item_hashtag;
      }
      case "layout/dialog_change_email_0": {
        return R.layout.dialog_change_email;
      }
      case "layout/choose_community_card_0": {
        return R.layout.choose_community_card;
      }
      case "layout/activity_login_0": {
        return R.layout.activity_login;
      }
      case "layout/food_time_of_day_0": {
        return R.layout.food_time_of_day;
      }
      case "layout/timeline_card_0": {
        return R.layout.timeline_card;
      }
      case "layout/fragment_my_goals_0": {
        return R.layout.fragment_my_goals;
      }
      case "layout/timeline_date_0": {
        return R.layout.timeline_date;
      }
      case "layout/list_item_diet_day_header_0": {
        return R.layout.list_item_diet_day_header;
      }
      case "layout/fragment_gopro_page_0": {
        return R.layout.fragment_gopro_page;
      }
      case "layout/my_food_button_0": {
        return R.layout.my_food_button;
      }
      case "layout/list_item_exercise_drop_down_0": {
        return R.layout.list_item_exercise_drop_down;
      }
      case "layout/activity_search_0": {
        return R.layout.activity_search;
      }
      case "layout/food_header_info_0": {
        return R.layout.food_header_info;
      }
      case "layout/timeline_post_0": {
        return R.layout.timeline_post;
      }
      case "layout/activity_diet_0": {
        return R.layout.activity_diet;
      }
      case "layout/list_item_settings_switch_0": {
        return R.layout.list_item_settings_switch;
      }
      case "layout/toolbar_default_0": {
        return R.layout.toolbar_default;
      }
      case "layout/fragment_my_profile_0": {
        return R.layout.fragment_my_profile;
      }
      case "layout/my_profile_header_0": {
        return R.layout.my_profile_header;
      }
      case "layout/activity_food_0": {
        return R.layout.activity_food;
      }
      case "layout/activity_feedback_0": {
        return R.layout.activity_feedback;
      }
      case "layout/fragment_choose_breakfast_0": {
        return R.layout.fragment_choose_breakfast;
      }
      case "layout/complete_day_fail_0": {
        return R.layout.complete_day_fail;
      }
      case "layout/activity_profile_0": {
        return R.layout.activity_profile;
      }
      case "layout/food_main_info_0": {
        return R.layout.food_main_info;
      }
      case "layout/list_item_food_track_0": {
        return R.layout.list_item_food_track;
      }
      // The other activity_main tag. The view switch above maps this tag to MainAppBarBinding.
      case "layout/activity_main_0": {
        return R.layout.activity_main;
      }
      case "layout/fragment_choose_age_and_gender_0": {
        return R.layout.fragment_choose_age_and_gender;
      }
      case "layout/list_item_settings_category_0": {
        return R.layout.list_item_settings_category;
      }
      case "layout/activity_comments_0": {
        return R.layout.activity_comments;
      }
      case "layout/exercise_record_data_0": {
        return R.layout.exercise_record_data;
      }
      case "layout/list_item_diet_day_0": {
        return R.layout.list_item_diet_day;
      }
      case "layout/activity_plan_0": {
        return R.layout.activity_plan;
      }
      case "layout/activity_post_0": {
        return R.layout.activity_post;
      }
      case "layout/activity_connected_accounts_0": {
        return R.layout.activity_connected_accounts;
      }
      case "layout/activity_water_0": {
        return R.layout.activity_water;
      }
      case "layout/activity_exercise_log_0": {
        return R.layout.activity_exercise_log;
      }
      case "layout/share_facebook_button_0": {
        return R.layout.share_facebook_button;
      }
      // Pairs with "layout/fragment_tutorial_0" near the top; each tag returns its own id, and
      // each id binds its own class.
      case "layout/activity_tutorial_0": {
        return R.layout.activity_tutorial;
      }
      case "layout/list_item_stepper_0": {
        return R.layout.list_item_stepper;
      }
      case "layout/dialog_unfollow_0": {
        return R.layout.dialog_unfollow;
      }
      case "layout/list_item_connected_account_0": {
        return R.layout.list_item_connected_account;
      }
      case "layout/toolbar_transparent_0": {
        return R.layout.toolbar_transparent;
      }
      case "layout/list_item_shopping_0": {
        return R.layout.list_item_shopping;
      }
      case "layout/activity_exercise_record_0": {
        return R.layout.activity_exercise_record;
      }
      case "layout/food_date_0": {
        return R.layout.food_date;
      }
      case "layout/activity_exercise_info_0": {
        return R.layout.activity_exercise_info;
      }
      case "layout/fragment_my_diet_0": {
        return R.layout.fragment_my_diet;
      }
      case "layout/list_item_water_track_0": {
        return R.layout.list_item_water_track;
      }
      case "layout/include_dialog_steps_not_reached_content_0": {
        return R.layout.include_dialog_steps_not_reached_content;
      }
      case "layout/fragment_choose_lifestyle_0": {
        return R.layout.fragment_choose_lifestyle;
      }
      case "layout/notification_my_0": {
        return R.layout.notification_my;
      }
      case "layout/list_item_empty_feed_0": {
        return R.layout.list_item_empty_feed;
      }
      case "layout/dialog_feed_inch_0": {
        return R.layout.dialog_feed_inch;
      }
      case "layout/fragment_settings_0": {
        return R.layout.fragment_settings;
      }
      case "layout/include_main_floating_action_menu_0": {
        return R.layout.include_main_floating_action_menu;
      }
      case "layout/fragment_choose_goal_weight_0": {
        return R.layout.fragment_choose_goal_weight;
      }
      case "layout/share_post_0": {
        return R.layout.share_post;
      }
      case "layout/list_item_challenge_0": {
        return R.layout.list_item_challenge;
      }
      case "layout/timeline_rating_0": {
        return R.layout.timeline_rating;
      }
      case "layout/list_item_no_internet_connection_0": {
        // Unlike the class name NoInternetItemBinding, the tag keeps the full layout name,
        // including connection.
        return R.layout.list_item_no_internet_connection;
      }
      case "layout/activity_diet_list_0": {
        return R.layout.activity_diet_list;
      }
      case "layout/activity_notifications_0": {
        return R.layout.activity_notifications;
      }
      case "layout/fragment_register_with_email_0": {
        return R.layout.fragment_register_with_email;
      }
      case "layout/fragment_push_settings_0": {
        return R.layout.fragment_push_settings;
      }
      case "layout/activity_update_weight_0": {
        return R.layout.activity_update_weight;
      }
      case "layout/magra_notification_0": {
        return R.layout.magra_notification;
      }
      case "layout/activity_timeline_card_tracks_list_0": {
        return R.layout.activity_timeline_card_tracks_list;
      }
      case "layout/food_secondary_info_0": {
        return R.layout.food_secondary_info;
      }
      case "layout/profile_photo_0": {
        return R.layout.profile_photo;
      }
      case "layout/list_item_settings_one_line_row_0": {
        return R.layout.list_item_settings_one_line_row;
      }
      case "layout/activity_leaderboard_0": {
        return R.layout.activity_leaderboard;
      }
      case "layout/list_item_my_food_0": {
        return R.layout.list_item_my_food;
      }
      case "layout/fragment_diet_page_0": {
        return R.layout.fragment_diet_page;
      }
      case "layout/share_magra_button_0": {
        return R.layout.share_magra_button;
      }
      case "layout/list_item_account_0": {
        return R.layout.list_item_account;
      }
      case "layout/fragment_all_challenges_0": {
        return R.layout.fragment_all_challenges;
      }
      case "layout/comments_header_post_text_0": {
        return R.layout.comments_header_post_text;
      }
      case "layout/complete_day_success_0": {
        return R.layout.complete_day_success;
      }
      case "layout/activity_article_0": {
        return R.layout.activity_article;
      }
      case "layout/fragment_challenge_comments_0": {
        return R.layout.fragment_challenge_comments;
      }
      case "layout/share_instagram_button_0": {
        return R.layout.share_instagram_button;
      }
      case "layout/fragment_login_with_email_0": {
        return R.layout.fragment_login_with_email;
      }
      case "layout/no_results_0": {
        // The example from this method's doc: "layout/no_results_0" returns this id, while
        // "layout/no_results_1" falls through to 0.
        return R.layout.no_results;
      }
      case "layout/activity_hashtag_feed_0": {
        return R.layout.activity_hashtag_feed;
      }
      case "layout/dialog_stepper_goal_reached_0": {
        return R.layout.dialog_stepper_goal_reached;
      }
      case "layout/list_item_comment_0": {
        // The last case; a tag added for a new layout can go anywhere in this switch, since order
        // does not matter.
        return R.layout.list_item_comment;
      }
    }
    // 0 is never a generated resource id, so it serves as the "no layout" result. Passed to the
    // view switch above, 0 lands in the default case and yields null.
    return 0;
  }

  /** The app's BR declares only _all (0); every other id is used as a plain number. */
  String convertBrIdToString(int id) {
    // Any id other than 0, such as 5, gives null, so a caller that prints or compares the result
    // has to expect null for every non-zero id.
    return id == 0 ? "_all" : null;
  }
}
