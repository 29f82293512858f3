package com.drarerel.drarerel.di;

import com.drarerel.drarerel.adapter.CommentAdapter;
import com.drarerel.drarerel.api.service.PostService;
import com.drarerel.drarerel.api.service.ReportService;
import com.drarerel.drarerel.api.service.StepDataService;
import com.drarerel.drarerel.di.module.CoreIntegrationModule;
import com.drarerel.drarerel.di.module.CreateChallengeModule;
import com.drarerel.drarerel.di.module.GroupModule;
import com.drarerel.drarerel.di2.MainModule;
import com.drarerel.drarerel.exercise.ApiConfig;
import com.drarerel.drarerel.exercise.ExerciseCatalog;
import com.drarerel.drarerel.utils.TimeFormatter;
import com.drarerel.drarerel.services.ExerciseRecordService;
import com.drarerel.drarerel.services.InitialSyncService;
import com.drarerel.drarerel.services.NotificationsService;
import com.drarerel.drarerel.services.SyncService;
import com.drarerel.drarerel.services.gcm.RegistrationIntentService;
import com.drarerel.drarerel.ui.ArticleActivity;
import com.drarerel.drarerel.ui.ChangePasswordActivity;
import com.drarerel.drarerel.ui.CommentsActivity;
import com.drarerel.drarerel.ui.CreateProfileActivity;
import com.drarerel.drarerel.ui.FeedbackActivity;
import com.drarerel.drarerel.ui.GoalReachedDialog;
import com.drarerel.drarerel.ui.MyGoalsFragment;
import com.drarerel.drarerel.ui.MyNotificationsActivity;
import com.drarerel.drarerel.ui.PersonalDataActivity;
import com.drarerel.drarerel.ui.PostActivity;
import com.drarerel.drarerel.ui.ProfileActivity;
import com.drarerel.drarerel.ui.RemindersActivity;
import com.drarerel.drarerel.ui.ShareDialogFragment;
import com.drarerel.drarerel.ui.ShareProfileDialog;
import com.drarerel.drarerel.ui.UserListActivity;
import com.drarerel.drarerel.ui.base.BaseFeedFragment;
import com.drarerel.drarerel.ui.base.BaseImagePickerActivity;
import com.drarerel.drarerel.ui.base.BaseImagePickerFragment;
import com.drarerel.drarerel.ui.challenges.ChallengeCommentsFragment;
import com.drarerel.drarerel.ui.challenges.ChallengeDetailFragment;
import com.drarerel.drarerel.ui.challenges.ChallengeDetailsFragment;
import com.drarerel.drarerel.ui.diary.AddNewFoodTrackActivity;
import com.drarerel.drarerel.ui.diary.CreateFoodActivity;
import com.drarerel.drarerel.ui.diary.FoodSearchActivity;
import com.drarerel.drarerel.ui.diary.UpdateFoodTrackActivity;
import com.drarerel.drarerel.ui.diary.WaterActivity;
import com.drarerel.drarerel.ui.diet.DietActivity;
import com.drarerel.drarerel.ui.diet.DietCategoriesActivity;
import com.drarerel.drarerel.ui.diet.DietListActivity;
import com.drarerel.drarerel.ui.exercise.ExerciseInfoActivity;
import com.drarerel.drarerel.ui.exercise.ExerciseLogActivity;
import com.drarerel.drarerel.ui.exercise.ExerciseRecordActivity;
import com.drarerel.drarerel.ui.injection.NicknameDialogFragment;
import com.drarerel.drarerel.ui.login.LoginActivity;
import com.drarerel.drarerel.ui.login.LoginWithEmailFragment;
import com.drarerel.drarerel.ui.login.RegisterWithEmailFragment;
import com.drarerel.drarerel.ui.navigation.ProgressActivity;
import com.drarerel.drarerel.ui.navigation.UpdateWeightActivity;
import com.drarerel.drarerel.ui.plan.PlanActivity;
import com.drarerel.drarerel.ui.search.SearchFragment;
import com.drarerel.drarerel.ui.settings.PushSettingsFragment;
import com.drarerel.drarerel.ui.settings.SettingsFragment;
import com.drarerel.drarerel.wear.WearListenerService;
import com.google.gson.Gson;

/**
 * Central graph for the app. Each inject method takes a target that already exists and returns
 * nothing, so the caller creates the object and keeps it. The parameter type, not the method name,
 * decides which target a method serves.
 */
public interface AppComponent {
    /**
     * Provision method: callers get the instance directly, with no injection target.
     */
    PostService postService();

    void injectAppWidgetProvider(CommentAdapter target);

    void injectExerciseRecordService(ExerciseRecordService target);

    void injectInitialSyncService(InitialSyncService target);

    void injectNotificationsService(NotificationsService target);

    void injectSyncService(SyncService target);

    void injectRegistrationIntentService(RegistrationIntentService target);

    void injectArticleActivity(ArticleActivity target);

    void injectChangePasswordActivity(ChangePasswordActivity target);

    void injectCommentsActivity(CommentsActivity target);

    void injectCreateProfileActivity(CreateProfileActivity target);

    void injectFeedbackActivity(FeedbackActivity target);

    void injectMyNotificationsActivity(MyNotificationsActivity target);

    void injectPersonalDataActivity(PersonalDataActivity target);

    void injectPostActivity(PostActivity target);

    void injectProfileActivity(ProfileActivity target);

    void injectRemindersActivity(RemindersActivity target);

    void injectUserListActivity(UserListActivity target);

    void injectBaseFragment(BaseFeedFragment target);

    /**
     * Shares its name with the method at 154, which takes a MainModule and returns a
     * MainComponent. Java picks between them only by argument type.
     */
    void injectNavigationFragment(BaseImagePickerActivity target);

    /**
     * Overloaded with the method at 124. Java picks the overload from the argument's compile-time
     * type, so a target held in a broader type may reach the other overload or fail to compile.
     */
    void injectChallengeDialog(BaseImagePickerFragment target);

    void injectSearchActivity(MyGoalsFragment target);

    void injectFoodSelectionFragment(NicknameDialogFragment target);

    void injectGroupActivity(ShareProfileDialog target);

    void injectProgressFragment(GoalReachedDialog target);

    void injectChallengeDetailActivity(ChallengeDetailFragment target);

    /**
     * Returns a child component built from the given module. CreateChallengeActivity is injected
     * through that component, not through this one.
     */
    CreateChallengeComponent challengeComponent(CreateChallengeModule module);

    void injectChallengeActivity(ShareDialogFragment target);

    void injectChallengeViewHolder(ChallengeCommentsFragment target);

    /**
     * Same name as the method at 106, so a call resolves by the static type of the fragment
     * passed.
     */
    void injectChallengeDialog(ChallengeDetailsFragment target);

    void injectAddNewFoodTrackActivity(AddNewFoodTrackActivity target);

    void injectCreateFoodActivity(CreateFoodActivity target);

    void injectFoodSearchActivity(FoodSearchActivity target);

    void injectUpdateFoodTrackActivity(UpdateFoodTrackActivity target);

    void injectWaterActivity(WaterActivity target);

    void injectDietActivity(DietActivity target);

    void injectDietCategoriesActivity(DietCategoriesActivity target);

    void injectDietListActivity(DietListActivity target);

    void injectExerciseInfoActivity(ExerciseInfoActivity target);

    void injectExerciseLogActivity(ExerciseLogActivity target);

    void injectExerciseRecordActivity(ExerciseRecordActivity target);

    void injectLoginActivity(LoginActivity target);

    void injectLoginFragment(LoginWithEmailFragment target);

    void injectRegisterActivity(RegisterWithEmailFragment target);

    /**
     * Unlike the other inject methods, this one takes a module and returns a child component
     * instead of filling a target.
     */
    MainComponent injectNavigationFragment(MainModule mainModule);

    void injectProgressActivity(ProgressActivity target);

    void injectUpdateWeightActivity(UpdateWeightActivity target);

    void injectPlanActivity(PlanActivity target);

    void injectSearchResultsFragment(SearchFragment target);

    /**
     * Gives the group screens a child component configured by the module passed in. The caller
     * supplies a new module for each graph it needs.
     */
    GroupComponent injectGroupActivities(GroupModule module);

    void injectSettingsFragment(SettingsFragment target);

    void injectPreferencesActivity(PushSettingsFragment target);

    /**
     * Child component built from CoreIntegrationModule. It gets the same treatment as the other
     * module-taking methods here.
     */
    CoreComponent provideCoreComponent(CoreIntegrationModule module);

    void injectWearListenerService(WearListenerService wearListenerService);

    /**
     * Remaining methods hand out instances directly, for code that cannot receive injection.
     */
    ReportService reportService();

    StepDataService stepDataService();

    ExerciseCatalog exerciseCatalog();

    ApiConfig apiConfig();

    Gson googleInstance();

    TimeFormatter timeFormatter();
}
