/*
 * Declares the one interface through which objects across the app get their dependencies. Many
 * overloaded inject methods each take a single object as the target, such as an activity,
 * fragment, dialog, service or adapter. Four plus methods each take a module and return a narrower
 * component type. Several getters hand out shared objects directly, such as the post service, the
 * Gson instance and the time formatter. The interface holds no state and no logic, and what each
 * call supplies depends on whatever implements it.
 */
package com.drarerel.drarerel.di;

import com.drarerel.drarerel.adapter.CommentAdapter;
import com.drarerel.drarerel.api.service.PostService;
import com.drarerel.drarerel.api.service.ReportService;
import com.drarerel.drarerel.api.service.StepDataService;
import com.drarerel.drarerel.di2.GoProModule;
import com.drarerel.drarerel.di2.LeaderboardModule;
import com.drarerel.drarerel.di2.MainModule;
import com.drarerel.drarerel.di2.UiModule;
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
 * The parameter type, not the runtime class of the argument, decides which inject overload a call
 * reaches. So a class with no overload of its own still compiles against the overload for its
 * nearest listed supertype.
 */
public interface AppComponent {
    /**
     * The getters need no target and return one object each, so any code holding this component
     * can obtain these shared objects without being injected itself.
     */
    PostService getPostService();

    void inject(CommentAdapter target);

    void inject(ExerciseRecordService target);

    void inject(InitialSyncService target);

    void inject(NotificationsService target);

    void inject(SyncService target);

    void inject(RegistrationIntentService target);

    void inject(ArticleActivity target);

    void inject(ChangePasswordActivity target);

    void inject(CommentsActivity target);

    void inject(CreateProfileActivity target);

    void inject(FeedbackActivity target);

    void inject(MyNotificationsActivity target);

    void inject(PersonalDataActivity target);

    void inject(PostActivity target);

    void inject(ProfileActivity target);

    void inject(RemindersActivity target);

    void inject(UserListActivity target);

    /**
     * This overload also serves subclasses of BaseFeedFragment that are passed as that type or
     * that have no overload of their own.
     */
    void inject(BaseFeedFragment target);

    /**
     * As with BaseFeedFragment, a subclass held as BaseImagePickerActivity resolves here even if a
     * more specific overload exists for it.
     */
    void inject(BaseImagePickerActivity target);

    /**
     * Overloaded with the other inject methods. Java picks the overload from the argument's compile-time
     * type, so a target held in a broader type may reach the other overload or fail to compile.
     */
    void inject(BaseImagePickerFragment target);

    void inject(MyGoalsFragment target);

    void inject(NicknameDialogFragment target);

    void inject(ShareProfileDialog target);

    void inject(GoalReachedDialog target);

    void inject(ChallengeDetailFragment target);

    void inject(ShareDialogFragment target);

    void inject(ChallengeCommentsFragment target);

    void inject(ChallengeDetailsFragment target);

    void inject(AddNewFoodTrackActivity target);

    void inject(CreateFoodActivity target);

    void inject(FoodSearchActivity target);

    void inject(UpdateFoodTrackActivity target);

    void inject(WaterActivity target);

    void inject(DietActivity target);

    void inject(DietCategoriesActivity target);

    void inject(DietListActivity target);

    void inject(ExerciseInfoActivity target);

    void inject(ExerciseLogActivity target);

    void inject(ExerciseRecordActivity target);

    void inject(LoginActivity target);

    void inject(LoginWithEmailFragment target);

    void inject(RegisterWithEmailFragment target);

    /**
     * Unlike the inject methods, the plus methods take a module and return a child component
     * instead of filling a target.
     */
    MainComponent plus(MainModule mainModule);

    /**
     * The plus overloads differ only in their module parameter type. The module's static type
     * therefore alone picks which child component comes back.
     */
    GoProActivityInjector plus(GoProModule module);

    LeaderboardActivityInjector plus(LeaderboardModule module);

    /**
     * The returned CreateChallengeComponent has a single inject method for
     * CreateChallengeActivity. That activity has no overload on this interface, so it gets its
     * dependencies only through this call with a UiModule.
     */
    CreateChallengeComponent plus(UiModule module);

    void inject(ProgressActivity target);

    void inject(UpdateWeightActivity target);

    void inject(PlanActivity target);

    void inject(SearchFragment target);

    void inject(SettingsFragment target);

    void inject(PushSettingsFragment target);

    /**
     * The parameter is named wearListenerService instead of target. Overload choice depends only
     * on its type, so the name changes nothing for callers.
     */
    void inject(WearListenerService wearListenerService);

    ReportService getReportService();

    /**
     * This method and gson lack the get prefix used by the other getters, so a search for
     * get-prefixed methods will not find them.
     */
    StepDataService stepDataService();

    /**
     * The method name and its return type disagree: it returns an ExerciseCatalog, so callers must
     * store the result under that type.
     */
    ExerciseCatalog getExerciseRepository();

    ApiConfig getApiConfig();

    Gson gson();

    TimeFormatter getTimeFormatter();
}
