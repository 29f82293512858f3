/*
 * Wires the app's API services, repositories and screen and service injectors into one Dagger
 * component. The constructor runs initialize once, which turns the builder's apiModule and
 * coreModule into providers and then into MembersInjectors that hold those providers. Accessors
 * such as getPostService call get() on a provider, and each inject overload hands its target to
 * the matching injector. Providers wrapped in DoubleCheck keep the first object they produce, so
 * all accessors and injectors of one component share that object. The plus overloads create
 * subcomponents that receive this component, and ChallengeSubcomponentImpl reads its
 * package-private provider fields.
 */
package com.drarerel.drarerel.di;

import com.drarerel.drarerel.adapter.CommentAdapter;
import com.drarerel.drarerel.adapter.CommentAdapterMembersInjector;
import com.drarerel.drarerel.api.service.ActivityService;
import com.drarerel.drarerel.api.service.AuthService;
import com.drarerel.drarerel.api.service.ChallengesService;
import com.drarerel.drarerel.api.service.DiaryService;
import com.drarerel.drarerel.api.service.DietService;
import com.drarerel.drarerel.api.service.FeedService;
import com.drarerel.drarerel.api.service.FeedbackService;
import com.drarerel.drarerel.api.service.FollowService;
import com.drarerel.drarerel.api.service.FoodSearchService;
import com.drarerel.drarerel.api.service.InstallService;
import com.drarerel.drarerel.api.service.MediaService;
import com.drarerel.drarerel.api.service.PaymentService;
import com.drarerel.drarerel.api.service.PostService;
import com.drarerel.drarerel.api.service.ReportService;
import com.drarerel.drarerel.api.service.SearchService;
import com.drarerel.drarerel.api.service.StepDataService;
import com.drarerel.drarerel.api.service.UserFoodService;
import com.drarerel.drarerel.api.service.UserService;
import com.drarerel.drarerel.di2.ActivityServiceFactory;
import com.drarerel.drarerel.di2.AppSettingsFactory;
import com.drarerel.drarerel.di2.AuthServiceFactory;
import com.drarerel.drarerel.di2.ChallengesServiceFactory;
import com.drarerel.drarerel.di2.DataRepositoryFactory;
import com.drarerel.drarerel.di2.DiaryServiceFactory;
import com.drarerel.drarerel.di2.DietServiceFactory;
import com.drarerel.drarerel.di2.FeedServiceFactory;
import com.drarerel.drarerel.di2.FeedbackServiceFactory;
import com.drarerel.drarerel.di2.FollowServiceFactory;
import com.drarerel.drarerel.di2.FoodSearchServiceFactory;
import com.drarerel.drarerel.di2.GoProModule;
import com.drarerel.drarerel.di2.GsonFactory;
import com.drarerel.drarerel.di2.InstallServiceFactory;
import com.drarerel.drarerel.di2.LeaderboardModule;
import com.drarerel.drarerel.di2.MainModule;
import com.drarerel.drarerel.di2.MediaServiceFactory;
import com.drarerel.drarerel.di2.PaymentServiceFactory;
import com.drarerel.drarerel.di2.PostRepositoryFactory;
import com.drarerel.drarerel.di2.PostServiceFactory;
import com.drarerel.drarerel.di2.ReportServiceFactory;
import com.drarerel.drarerel.di2.RestAdapterFactory;
import com.drarerel.drarerel.di2.SearchServiceFactory;
import com.drarerel.drarerel.di2.StepDataServiceFactory;
import com.drarerel.drarerel.di2.UiModule;
import com.drarerel.drarerel.di2.UserServiceFactory;
import com.drarerel.drarerel.di2.UserFoodServiceFactory;
import com.drarerel.drarerel.exercise.ApiConfig;
import com.drarerel.drarerel.exercise.ExerciseCatalog;
import com.drarerel.drarerel.services.ExerciseRecordService;
import com.drarerel.drarerel.services.ExerciseRecordServiceMembersInjector;
import com.drarerel.drarerel.services.InitialSyncService;
import com.drarerel.drarerel.services.InitialSyncServiceMembersInjector;
import com.drarerel.drarerel.services.NotificationsService;
import com.drarerel.drarerel.services.NotificationsServiceMembersInjector;
import com.drarerel.drarerel.services.SyncService;
import com.drarerel.drarerel.services.SyncServiceMembersInjector;
import com.drarerel.drarerel.services.gcm.RegistrationIntentService;
import com.drarerel.drarerel.services.gcm.RegistrationIntentService_MembersInjector;
import com.drarerel.drarerel.ui.ArticleActivity;
import com.drarerel.drarerel.ui.ArticleActivityMembersInjector;
import com.drarerel.drarerel.ui.ChangePasswordActivity;
import com.drarerel.drarerel.ui.ChangePasswordActivityMembersInjector;
import com.drarerel.drarerel.ui.CommentsActivity;
import com.drarerel.drarerel.ui.CreateProfileActivity;
import com.drarerel.drarerel.ui.CreateProfileActivity_MembersInjector;
import com.drarerel.drarerel.ui.FeedbackActivity;
import com.drarerel.drarerel.ui.FeedbackActivity_MembersInjector;
import com.drarerel.drarerel.ui.MyNotificationsActivity;
import com.drarerel.drarerel.ui.PersonalDataActivity;
import com.drarerel.drarerel.ui.PostActivity;
import com.drarerel.drarerel.ui.ProfileActivity;
import com.drarerel.drarerel.ui.RemindersActivity;
import com.drarerel.drarerel.ui.UserListActivity;
import com.drarerel.drarerel.ui.base.BaseFeedFragment;
import com.drarerel.drarerel.ui.base.BaseFeedFragment_MembersInjector;
import com.drarerel.drarerel.ui.base.BaseImagePickerActivity;
import com.drarerel.drarerel.ui.base.ActivityMembersInjector;
import com.drarerel.drarerel.ui.base.BaseImagePickerFragment;
import com.drarerel.drarerel.ui.base.FragmentMembersInjector;
import com.drarerel.drarerel.ui.MyGoalsFragment;
import com.drarerel.drarerel.ui.MyGoalsFragmentMembersInjector;
import com.drarerel.drarerel.ui.injection.NicknameDialogFragment;
import com.drarerel.drarerel.ui.injection.UserServiceMembersInjector;
import com.drarerel.drarerel.ui.MyNotificationsActivityMembersInjector;
import com.drarerel.drarerel.ui.PersonalDataActivityMembersInjector;
import com.drarerel.drarerel.ui.PostActivity_MembersInjector;
import com.drarerel.drarerel.ui.ProfileActivity_MembersInjector;
import com.drarerel.drarerel.ui.RemindersActivity_MembersInjector;
import com.drarerel.drarerel.ui.ShareProfileDialog;
import com.drarerel.drarerel.ui.ShareProfileDialog_MembersInjector;
import com.drarerel.drarerel.ui.GoalReachedDialog;
import com.drarerel.drarerel.ui.GoalReachedDialogMembersInjector;
import com.drarerel.drarerel.ui.challenges.ChallengeCommentsFragment;
import com.drarerel.drarerel.ui.challenges.ChallengeDetailFragment;
import com.drarerel.drarerel.ui.challenges.ChallengeDetailMembersInjector;
import com.drarerel.drarerel.ui.challenges.ChallengeDetailsFragment;
import com.drarerel.drarerel.ui.challenges.ChallengePresenterMembersInjector;
import com.drarerel.drarerel.ui.challenges.ChallengesFragmentMembersInjector;
import com.drarerel.drarerel.ui.UserListActivityMembersInjector;
import com.drarerel.drarerel.ui.ShareDialogFragment;
import com.drarerel.drarerel.ui.ShareDialogMembersInjector;
import com.drarerel.drarerel.ui.diary.AddNewFoodTrackActivity;
import com.drarerel.drarerel.ui.diary.AddNewFoodTrackActivity_MembersInjector;
import com.drarerel.drarerel.ui.diary.CreateFoodActivity;
import com.drarerel.drarerel.ui.diary.CreateFoodActivity_MembersInjector;
import com.drarerel.drarerel.ui.diary.FoodSearchActivity;
import com.drarerel.drarerel.ui.diary.FoodSearchActivity_MembersInjector;
import com.drarerel.drarerel.ui.diary.UpdateFoodTrackActivity;
import com.drarerel.drarerel.ui.diary.UpdateFoodTrackActivity_MembersInjector;
import com.drarerel.drarerel.ui.diary.WaterActivity;
import com.drarerel.drarerel.ui.diary.WaterActivity_MembersInjector;
import com.drarerel.drarerel.ui.diet.DietActivity;
import com.drarerel.drarerel.ui.diet.DietActivityMembersInjector;
import com.drarerel.drarerel.ui.diet.DietCategoriesActivity;
import com.drarerel.drarerel.ui.diet.DietCategoriesActivityMembersInjector;
import com.drarerel.drarerel.ui.diet.DietListActivity;
import com.drarerel.drarerel.ui.diet.DietListActivityMembersInjector;
import com.drarerel.drarerel.ui.exercise.ExerciseInfoActivity;
import com.drarerel.drarerel.ui.exercise.ExerciseInfoInjector;
import com.drarerel.drarerel.ui.exercise.ExerciseLogActivity;
import com.drarerel.drarerel.ui.exercise.ExerciseLogInjector;
import com.drarerel.drarerel.ui.exercise.ExerciseRecordActivity;
import com.drarerel.drarerel.ui.exercise.ExerciseRecordActivityMembersInjector;
import com.drarerel.drarerel.ui.login.LoginActivity;
import com.drarerel.drarerel.ui.login.LoginActivityMembersInjector;
import com.drarerel.drarerel.ui.login.LoginWithEmailFragment;
import com.drarerel.drarerel.ui.login.LoginWithEmailFragmentMembersInjector;
import com.drarerel.drarerel.ui.login.RegisterWithEmailFragment;
import com.drarerel.drarerel.ui.login.UserMembersInjector;
import com.drarerel.drarerel.ui.navigation.ProgressActivity;
import com.drarerel.drarerel.ui.navigation.UpdateWeightActivity;
import com.drarerel.drarerel.ui.navigation.UpdateWeightActivityMembersInjector;
import com.drarerel.drarerel.ui.plan.PlanActivity;
import com.drarerel.drarerel.ui.plan.PlanActivityMembersInjector;
import com.drarerel.drarerel.ui.search.SearchFragment;
import com.drarerel.drarerel.ui.search.SearchFragment_MembersInjector;
import com.drarerel.drarerel.ui.settings.PushSettingsFragment;
import com.drarerel.drarerel.ui.settings.PushSettingsFragment_MembersInjector;
import com.drarerel.drarerel.ui.settings.SettingsFragment_MembersInjector;
import com.drarerel.drarerel.ui.CommentsActivityMembersInjector;
import com.drarerel.drarerel.utils.TimeFormatter;
import com.drarerel.drarerel.wear.WearListenerMembersInjector;
import com.drarerel.drarerel.wear.WearListenerService;
import com.drarerel.drarerel.wear.WearSenderProvider;

import retrofit.RestAdapter;

/**
 * Instances come from ComponentBuilder.build(), which passes itself to the package-private
 * constructor; all fields below are assigned in initialize before the constructor returns.
 */
public final class AppComponentImpl implements AppComponent {
	/**
	 * Shared RestAdapter. Most service factories below receive this provider, so it is assigned
	 * first; FoodSearchServiceFactory and FeedbackServiceFactory take only the apiModule.
	 */
	private javax.inject.Provider<RestAdapter> restAdapterProvider;

	/**
	 * Package-private, so other classes in the di package can read it directly. It also feeds
	 * apiConfigProvider and the comments, adapter, user list, article and notifications injectors.
	 */
	javax.inject.Provider<PostService> postServiceProvider;

	private javax.inject.Provider<ReportService> reportServiceProvider;

	/**
	 * Read by stepDataService() and passed to the sync, initial sync and goals injectors; it must
	 * be assigned before those injectors are created.
	 */
	javax.inject.Provider<StepDataService> stepDataServiceProvider;

	/**
	 * Supplies the ApiConfig returned by getApiConfig(). It is built by PostRepositoryFactory from
	 * postServiceProvider, so it must be created after that provider.
	 */
	javax.inject.Provider<ApiConfig> apiConfigProvider;

	/**
	 * Supplies the ExerciseCatalog returned by getExerciseRepository(). It is built from the core
	 * module alone.
	 */
	private javax.inject.Provider<com.drarerel.drarerel.exercise.ExerciseCatalog> exerciseCatalogProvider;

	/**
	 * Backs gson(). It is built by GsonFactory from coreModule alone, so its place in initialize
	 * does not depend on any other provider.
	 */
	private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

	/**
	 * Supplies the TimeFormatter returned by getTimeFormatter(). It is built by AppSettingsFactory
	 * from the core module.
	 */
	private javax.inject.Provider<com.drarerel.drarerel.utils.TimeFormatter> timeFormatterProvider;

	/**
	 * Passed to the comments, post, search fragment and challenge comments injectors.
	 */
	private javax.inject.Provider<SearchService> searchServiceProvider;

	/**
	 * Filled from the post and search services plus ApiConfig.
	 */
	private dagger.MembersInjector<CommentsActivity> commentsInjector;

	/**
	 * Package-private; ChallengeSubcomponentImpl reads it through its parent field to build the
	 * create-challenge injector.
	 */
	javax.inject.Provider<UserService> userServiceProvider;

	private dagger.MembersInjector<com.drarerel.drarerel.ui.settings.SettingsFragment> settingsInjector;

	/**
	 * Shared by many injectors: water, exercise log, wear listener, food tracking, exercise
	 * record, sync, plan, weight, personal data and initial sync.
	 */
	private javax.inject.Provider<DiaryService> diaryServiceProvider;

	private dagger.MembersInjector<ExerciseRecordService> exerciseRecordServiceInjector;

	private dagger.MembersInjector<CommentAdapter> commentAdapterInjector;

	private dagger.MembersInjector<PushSettingsFragment> pushSettingsInjector;

	/**
	 * Passed to the profile and user list injectors.
	 */
	private javax.inject.Provider<FollowService> followServiceProvider;

	private dagger.MembersInjector<ProfileActivity> profileInjector;

	private dagger.MembersInjector<WaterActivity> waterInjector;

	private dagger.MembersInjector<ExerciseLogActivity> exerciseLogInjector;

	private dagger.MembersInjector<WearListenerService> wearListenerInjector;

	/**
	 * Package-private; ChallengeSubcomponentImpl reads it for the create-challenge injector. Here
	 * it feeds the post, image picker, profile creation and share dialog injectors.
	 */
	javax.inject.Provider<MediaService> mediaServiceProvider;

	private dagger.MembersInjector<PostActivity> postInjector;

	/**
	 * Built from apiModule alone, without the RestAdapter provider.
	 */
	private javax.inject.Provider<FoodSearchService> foodSearchServiceProvider;

	private dagger.MembersInjector<AddNewFoodTrackActivity> addFoodTrackInjector;

	private dagger.MembersInjector<UpdateFoodTrackActivity> updateFoodTrackInjector;

	private dagger.MembersInjector<ExerciseRecordActivity> exerciseRecordInjector;

	private dagger.MembersInjector<UserListActivity> userListInjector;

	/**
	 * Shared by the login, change password and email login injectors.
	 */
	private javax.inject.Provider<AuthService> authServiceProvider;

	private dagger.MembersInjector<LoginActivity> loginActivityInjector;

	private dagger.MembersInjector<FoodSearchActivity> foodSearchInjector;

	/**
	 * Built by UserServiceMembersInjector from the user service.
	 */
	private dagger.MembersInjector<NicknameDialogFragment> nicknameDialogInjector;

	/**
	 * Built by UserMembersInjector from the user service.
	 */
	private dagger.MembersInjector<RegisterWithEmailFragment> registerWithEmailInjector;

	javax.inject.Provider<DietService> dietServiceProvider;

	private dagger.MembersInjector<DietActivity> dietActivityInjector;

	private javax.inject.Provider<ActivityService> activityServiceProvider;

	private dagger.MembersInjector<MyNotificationsActivity> myNotificationsInjector;

	/**
	 * Built from apiModule alone, like the food search service.
	 */
	private javax.inject.Provider<FeedbackService> feedbackServiceProvider;

	private dagger.MembersInjector<FeedbackActivity> feedbackActivityInjector;

	private dagger.MembersInjector<ChangePasswordActivity> changePasswordInjector;

	private dagger.MembersInjector<LoginWithEmailFragment> loginWithEmailInjector;

	javax.inject.Provider<InstallService> installServiceProvider;

	private dagger.MembersInjector<RegistrationIntentService> registrationIntentInjector;

	private dagger.MembersInjector<SearchFragment> searchFragmentInjector;

	private javax.inject.Provider<UserFoodService> userFoodServiceProvider;

	private dagger.MembersInjector<SyncService> syncServiceInjector;

	/**
	 * Built by ActivityMembersInjector with the media and user services.
	 */
	private dagger.MembersInjector<BaseImagePickerActivity> imagePickerActivityInjector;

	private dagger.MembersInjector<CreateProfileActivity> createProfileInjector;

	private dagger.MembersInjector<PlanActivity> planActivityInjector;

	private dagger.MembersInjector<CreateFoodActivity> createFoodInjector;

	javax.inject.Provider<FeedService> feedServiceProvider;

	private dagger.MembersInjector<BaseFeedFragment> baseFeedInjector;

	private dagger.MembersInjector<ShareProfileDialog> shareProfileDialogInjector;

	private dagger.MembersInjector<GoalReachedDialog> goalReachedDialogInjector;

	private dagger.MembersInjector<ShareDialogFragment> shareDialogInjector;

	private dagger.MembersInjector<InitialSyncService> initialSyncInjector;

	private dagger.MembersInjector<UpdateWeightActivity> updateWeightInjector;

	private dagger.MembersInjector<PersonalDataActivity> personalDataInjector;

	private dagger.MembersInjector<RemindersActivity> remindersInjector;

	/**
	 * Package-private; ChallengeSubcomponentImpl passes it to CreateChallengePresenterFactory, so
	 * each create-challenge presenter shares this component's memoized challenges service.
	 */
	javax.inject.Provider<ChallengesService> challengesServiceProvider;

	/**
	 * Built by ChallengesFragmentMembersInjector with the challenges and search services.
	 */
	private dagger.MembersInjector<ChallengeCommentsFragment> challengeCommentsInjector;

	private dagger.MembersInjector<ChallengeDetailFragment> challengeDetailInjector;

	/**
	 * Built by ChallengePresenterMembersInjector with the challenges service.
	 */
	private dagger.MembersInjector<ChallengeDetailsFragment> challengeDetailsInjector;

	private dagger.MembersInjector<ExerciseInfoActivity> exerciseInfoInjector;

	private dagger.MembersInjector<ArticleActivity> articleInjector;

	private dagger.MembersInjector<MyGoalsFragment> myGoalsInjector;

	private dagger.MembersInjector<NotificationsService> notificationsInjector;

	private dagger.MembersInjector<DietCategoriesActivity> dietCategoriesInjector;

	private dagger.MembersInjector<DietListActivity> dietListInjector;

	/**
	 * Built by FragmentMembersInjector with the feed, media and user services.
	 */
	private dagger.MembersInjector<BaseImagePickerFragment> imagePickerFragmentInjector;

	/**
	 * Package-private; it is built from apiModule and the RestAdapter provider like most service
	 * providers.
	 */
	javax.inject.Provider<PaymentService> paymentServiceProvider;

	/**
	 * The assert runs only when assertions are enabled. Without them, a null builder fails with a
	 * NullPointerException at builder.apiModule in initialize().
	 */
	AppComponentImpl(ComponentBuilder builder) {
		assert builder != null;
		initialize(builder);
	}

	/**
	 * Each call returns a new ComponentBuilder. Its constructor is package-private, so code
	 * outside the di package obtains one here.
	 */
	public static ComponentBuilder builder() {
		return new ComponentBuilder();
	}

	/**
	 * Order matters. Each factory or injector receives the current value of the provider fields
	 * passed to it. A provider used before the line that assigns it would be passed as null.
	 * builder.apiModule (an ApiModule) feeds the service factories, and builder.coreModule (an
	 * AppModule) feeds the repository, Gson and settings factories.
	 */
	private void initialize(final ComponentBuilder builder) {
		// DoubleCheck keeps the first RestAdapter that get() returns, and every service factory
		// holding this provider gets that same object.
		this.restAdapterProvider = dagger.internal.DoubleCheck.provider(RestAdapterFactory.create(builder.apiModule));

		// Needs restAdapterProvider already assigned. If this line moved above the one before it,
		// the factory would receive null.
		this.postServiceProvider = dagger.internal.DoubleCheck.provider(PostServiceFactory.create(builder.apiModule, restAdapterProvider));

		this.reportServiceProvider = dagger.internal.DoubleCheck.provider(ReportServiceFactory.create(builder.apiModule, restAdapterProvider));


		this.stepDataServiceProvider = dagger.internal.DoubleCheck.provider(StepDataServiceFactory.create(builder.apiModule, restAdapterProvider));

		// This is the one coreModule-based provider that also takes an API-side provider; the
		// others below use coreModule alone.
		this.apiConfigProvider = dagger.internal.DoubleCheck.provider(PostRepositoryFactory.create(builder.coreModule, postServiceProvider));

		this.exerciseCatalogProvider = dagger.internal.DoubleCheck.provider(DataRepositoryFactory.create(builder.coreModule));


		this.gsonProvider = dagger.internal.DoubleCheck.provider(GsonFactory.create(builder.coreModule));

		this.timeFormatterProvider = dagger.internal.DoubleCheck.provider(AppSettingsFactory.create(builder.coreModule));

		// Must come before the comments injector, which receives it next.
		this.searchServiceProvider = dagger.internal.DoubleCheck.provider(SearchServiceFactory.create(builder.apiModule, restAdapterProvider));

		// All three providers it receives are assigned above, so every CommentsActivity injected
		// later gets the same memoized services.
		this.commentsInjector =
				CommentsActivityMembersInjector.create(postServiceProvider, searchServiceProvider, apiConfigProvider);

		// Assigned before the settings injector, the first of many injectors that receive it.
		this.userServiceProvider = dagger.internal.DoubleCheck.provider(UserServiceFactory.create(builder.apiModule, restAdapterProvider));

		this.settingsInjector =
				SettingsFragment_MembersInjector.create(userServiceProvider);

		// Must precede the exercise record service injector and every later injector that receives
		// the diary service.
		this.diaryServiceProvider = dagger.internal.DoubleCheck.provider(DiaryServiceFactory.create(builder.apiModule, restAdapterProvider));

		// getInstance() runs here, during initialize, and its result is passed as it is; the
		// service arguments are provider fields instead.
		this.exerciseRecordServiceInjector =
				ExerciseRecordServiceMembersInjector.create(WearSenderProvider.getInstance(), diaryServiceProvider);

		this.commentAdapterInjector =
				CommentAdapterMembersInjector.create(postServiceProvider);

		this.pushSettingsInjector =
				PushSettingsFragment_MembersInjector.create(userServiceProvider);


		// Assigned before the profile injector, which is the first to need it.
		this.followServiceProvider = dagger.internal.DoubleCheck.provider(FollowServiceFactory.create(builder.apiModule, restAdapterProvider));

		this.profileInjector =
				ProfileActivity_MembersInjector.create(userServiceProvider, followServiceProvider);

		// Receives the diary provider and the getInstance() result, in the order the create method
		// declares.
		this.waterInjector =
				WaterActivity_MembersInjector.create(diaryServiceProvider, WearSenderProvider.getInstance());

		// exerciseCatalogProvider supplies the ExerciseCatalog. This injector and the ones that follow
		// receive it alongside the diary service.
		this.exerciseLogInjector =
				ExerciseLogInjector.create(diaryServiceProvider, exerciseCatalogProvider, WearSenderProvider.getInstance());

		// Receives the same catalog provider as the exercise log injector, so both share one
		// ExerciseCatalog.
		this.wearListenerInjector =
				WearListenerMembersInjector.create(WearSenderProvider.getInstance(), diaryServiceProvider, exerciseCatalogProvider);

		// Must precede postInjector and the later image picker, profile and share injectors.
		this.mediaServiceProvider = dagger.internal.DoubleCheck.provider(MediaServiceFactory.create(builder.apiModule, restAdapterProvider));

		// Receives five providers, the most of any injector here. All of them must already be
		// assigned at this point.
		this.postInjector =
				PostActivity_MembersInjector.create(mediaServiceProvider, userServiceProvider, searchServiceProvider, apiConfigProvider, postServiceProvider);

		// Needs only apiModule. It must still come before the food tracking and food search
		// injectors.
		this.foodSearchServiceProvider = dagger.internal.DoubleCheck.provider(FoodSearchServiceFactory.create(builder.apiModule));

		this.addFoodTrackInjector =
				AddNewFoodTrackActivity_MembersInjector.create(diaryServiceProvider, WearSenderProvider.getInstance(), foodSearchServiceProvider);

		// Receives the same diary provider and getInstance() result as the add-food injector, but
		// not the food search service.
		this.updateFoodTrackInjector =
				UpdateFoodTrackActivity_MembersInjector.create(diaryServiceProvider, WearSenderProvider.getInstance());

		// Takes the exercise catalog first, then the getInstance() result, then the diary service.
		this.exerciseRecordInjector =
				ExerciseRecordActivityMembersInjector.create(exerciseCatalogProvider, WearSenderProvider.getInstance(), diaryServiceProvider);

		// Combines the post and follow services, both assigned above.
		this.userListInjector =
				UserListActivityMembersInjector.create(postServiceProvider, followServiceProvider);

		// Assigned before the three injectors that need authentication: login, change password and
		// email login.
		this.authServiceProvider = dagger.internal.DoubleCheck.provider(AuthServiceFactory.create(builder.apiModule, restAdapterProvider));

		this.loginActivityInjector =
				LoginActivityMembersInjector.create(authServiceProvider);

		this.foodSearchInjector =
				FoodSearchActivity_MembersInjector.create(foodSearchServiceProvider);

		// Uses UserServiceMembersInjector, as named, with the user service only.
		this.nicknameDialogInjector =
				UserServiceMembersInjector.create(userServiceProvider);

		this.registerWithEmailInjector =
				UserMembersInjector.create(userServiceProvider);

		// Feeds the diet, diet categories and diet list injectors.
		this.dietServiceProvider = dagger.internal.DoubleCheck.provider(DietServiceFactory.create(builder.apiModule, restAdapterProvider));

		// The user service provider passed here is the same memoized one assigned earlier.
		this.dietActivityInjector =
				DietActivityMembersInjector.create(dietServiceProvider, userServiceProvider);

		// Feeds only the notifications list injector below.
		this.activityServiceProvider = dagger.internal.DoubleCheck.provider(ActivityServiceFactory.create(builder.apiModule, restAdapterProvider));

		this.myNotificationsInjector =
				MyNotificationsActivityMembersInjector.create(activityServiceProvider);

		// Like the food search service, it is built without restAdapterProvider.
		this.feedbackServiceProvider = dagger.internal.DoubleCheck.provider(FeedbackServiceFactory.create(builder.apiModule));

		this.feedbackActivityInjector =
				FeedbackActivity_MembersInjector.create(feedbackServiceProvider);

		this.changePasswordInjector =
				ChangePasswordActivityMembersInjector.create(authServiceProvider);

		this.loginWithEmailInjector =
				LoginWithEmailFragmentMembersInjector.create(authServiceProvider);

		// Feeds the registration intent service injector on the next statement.
		this.installServiceProvider = dagger.internal.DoubleCheck.provider(InstallServiceFactory.create(builder.apiModule, restAdapterProvider));

		this.registrationIntentInjector =
				RegistrationIntentService_MembersInjector.create(installServiceProvider);

		this.searchFragmentInjector =
				SearchFragment_MembersInjector.create(searchServiceProvider);

		// Must precede the sync, create food and initial sync injectors.
		this.userFoodServiceProvider = dagger.internal.DoubleCheck.provider(UserFoodServiceFactory.create(builder.apiModule, restAdapterProvider));

		// Receives four providers: user, user food, diary and step data. Each is assigned earlier
		// in this method.
		this.syncServiceInjector =
				SyncServiceMembersInjector.create(userServiceProvider, userFoodServiceProvider, diaryServiceProvider, stepDataServiceProvider);

		// BaseImagePickerActivity and CreateProfileActivity receive the same two providers, but
		// through different injector classes.
		this.imagePickerActivityInjector =
				ActivityMembersInjector.create(mediaServiceProvider, userServiceProvider);

		this.createProfileInjector =
				CreateProfileActivity_MembersInjector.create(mediaServiceProvider, userServiceProvider);

		// Diary first, then user; the order follows each create method's parameters.
		this.planActivityInjector =
				PlanActivityMembersInjector.create(diaryServiceProvider, userServiceProvider);

		this.createFoodInjector =
				CreateFoodActivity_MembersInjector.create(userFoodServiceProvider);

		// Assigned before baseFeedInjector and the image picker fragment injector.
		this.feedServiceProvider = dagger.internal.DoubleCheck.provider(FeedServiceFactory.create(builder.apiModule, restAdapterProvider));

		// This injector class exposes createMembersInjector rather than create.
		this.baseFeedInjector =
				BaseFeedFragment_MembersInjector.createMembersInjector(feedServiceProvider);

		// The three share dialogs each receive only the media service.
		this.shareProfileDialogInjector =
				ShareProfileDialog_MembersInjector.create(mediaServiceProvider);

		this.goalReachedDialogInjector =
				GoalReachedDialogMembersInjector.create(mediaServiceProvider);

		this.shareDialogInjector =
				ShareDialogMembersInjector.create(mediaServiceProvider);

		// Receives the same providers as the sync injector except the user service.
		this.initialSyncInjector =
				InitialSyncServiceMembersInjector.create(diaryServiceProvider, userFoodServiceProvider, stepDataServiceProvider);

		// Argument order differs from the personal data injector below. Swapping them would fail
		// to compile, because the provider types differ.
		this.updateWeightInjector =
				UpdateWeightActivityMembersInjector.create(diaryServiceProvider, userServiceProvider);

		this.personalDataInjector =
				PersonalDataActivityMembersInjector.create(userServiceProvider, diaryServiceProvider);

		this.remindersInjector =
				RemindersActivity_MembersInjector.create(userServiceProvider);

		// Assigned before the three challenge injectors. ChallengeSubcomponentImpl reads it later,
		// once the constructor has finished.
		this.challengesServiceProvider = dagger.internal.DoubleCheck.provider(ChallengesServiceFactory.create(builder.apiModule, restAdapterProvider));

		// Gets the challenges and search services.
		this.challengeCommentsInjector =
				ChallengesFragmentMembersInjector.create(challengesServiceProvider, searchServiceProvider);

		this.challengeDetailInjector =
				ChallengeDetailMembersInjector.create(challengesServiceProvider);

		this.challengeDetailsInjector =
				ChallengePresenterMembersInjector.create(challengesServiceProvider);

		// Receives only the exercise catalog provider.
		this.exerciseInfoInjector =
				ExerciseInfoInjector.create(exerciseCatalogProvider);

		this.articleInjector =
				ArticleActivityMembersInjector.create(postServiceProvider);

		// Mixes the getInstance() result with the user and step data providers.
		this.myGoalsInjector =
				MyGoalsFragmentMembersInjector.create(WearSenderProvider.getInstance(), userServiceProvider, stepDataServiceProvider);

		// Receives only the post service.
		this.notificationsInjector =

				NotificationsServiceMembersInjector.create(postServiceProvider);

		this.dietCategoriesInjector =
				DietCategoriesActivityMembersInjector.create(dietServiceProvider);

		this.dietListInjector =
				DietListActivityMembersInjector.create(dietServiceProvider);

		// Receives three providers, the feed service among them, which must be assigned above.
		this.imagePickerFragmentInjector =
				FragmentMembersInjector.create(feedServiceProvider, mediaServiceProvider, userServiceProvider);

		// Assigned last. Every statement that reads a provider runs before this, so its place does
		// not affect them.
		this.paymentServiceProvider = dagger.internal.DoubleCheck.provider(PaymentServiceFactory.create(builder.apiModule, restAdapterProvider));
	}

	/**
	 * Each accessor calls get() on its provider at call time. Calling an accessor does not build
	 * anything new in this class.
	 */
	@Override
	public PostService getPostService() {
		return postServiceProvider.get();
	}

	@Override
	public ReportService getReportService() {
		return reportServiceProvider.get();
	}

	@Override
	public StepDataService stepDataService() {
		// The name has no get prefix; @Override ties it to AppComponent.
		return stepDataServiceProvider.get();
	}

	@Override
	public ApiConfig getApiConfig() {
		// Returns the same memoized ApiConfig that the comments and post injectors receive.
		return apiConfigProvider.get();
	}

	/**
	 * Returns the ExerciseCatalog from exerciseCatalogProvider. The method name is fixed by AppComponent.
	 */
	@Override
	public ExerciseCatalog getExerciseRepository() {
		return exerciseCatalogProvider.get();
	}

	@Override
	public com.google.gson.Gson gson() {
		// get() returns the Gson kept by DoubleCheck, so repeated calls give the same object.
		return gsonProvider.get();
	}

	/**
	 * Returns the TimeFormatter from timeFormatterProvider.
	 */
	@Override
	public TimeFormatter getTimeFormatter() {
		return timeFormatterProvider.get();
	}

	@Override
	public void inject(CommentsActivity activity) {
		// Fills the activity from the post and search services and ApiConfig.
		commentsInjector.injectMembers(activity);
	}

	@Override
	public void inject(com.drarerel.drarerel.ui.settings.SettingsFragment fragment) {
		settingsInjector.injectMembers(fragment);
	}

	@Override
	public void inject(ExerciseRecordService service) {
		// Gives the service the getInstance() result captured during initialize, plus the diary
		// service.
		exerciseRecordServiceInjector.injectMembers(service);
	}

	/**
	 * Takes a CommentAdapter. It is filled by commentAdapterInjector, which only receives
	 * postServiceProvider.
	 */
	@Override
	public void inject(CommentAdapter adapter) {
		commentAdapterInjector.injectMembers(adapter);
	}

	@Override
	public void inject(PushSettingsFragment fragment) {
		pushSettingsInjector.injectMembers(fragment);
	}

	@Override
	public void inject(ProfileActivity activity) {
		profileInjector.injectMembers(activity);
	}

	@Override
	public void inject(WaterActivity activity) {
		// The activity receives the diary service and the captured getInstance() result.
		waterInjector.injectMembers(activity);
	}

	@Override
	public void inject(ExerciseLogActivity activity) {
		exerciseLogInjector.injectMembers(activity);
	}

	@Override
	public void inject(WearListenerService service) {
		wearListenerInjector.injectMembers(service);
	}

	@Override
	public void inject(PostActivity activity) {
		// Injects all five providers passed to postInjector.
		postInjector.injectMembers(activity);
	}

	@Override
	public void inject(AddNewFoodTrackActivity activity) {
		addFoodTrackInjector.injectMembers(activity);
	}

	@Override
	public void inject(UpdateFoodTrackActivity activity) {
		updateFoodTrackInjector.injectMembers(activity);
	}

	@Override
	public void inject(ExerciseRecordActivity activity) {
		exerciseRecordInjector.injectMembers(activity);
	}

	@Override
	public void inject(UserListActivity activity) {
		userListInjector.injectMembers(activity);
	}

	@Override
	public void inject(LoginActivity activity) {
		// The activity receives the shared auth service.
		loginActivityInjector.injectMembers(activity);
	}

	@Override
	public void inject(FoodSearchActivity activity) {
		foodSearchInjector.injectMembers(activity);
	}

	/**
	 * Takes a NicknameDialogFragment. It is injected with the user service through
	 * nicknameDialogInjector.
	 */
	@Override
	public void inject(NicknameDialogFragment fragment) {
		nicknameDialogInjector.injectMembers(fragment);
	}

	@Override
	public void inject(RegisterWithEmailFragment fragment) {
		// Goes through the injector built by UserMembersInjector.
		registerWithEmailInjector.injectMembers(fragment);
	}

	@Override
	public void inject(DietActivity activity) {
		dietActivityInjector.injectMembers(activity);
	}

	@Override
	public void inject(MyNotificationsActivity activity) {
		myNotificationsInjector.injectMembers(activity);
	}

	@Override
	public void inject(FeedbackActivity activity) {
		feedbackActivityInjector.injectMembers(activity);
	}

	@Override
	public void inject(ChangePasswordActivity activity) {
		changePasswordInjector.injectMembers(activity);
	}

	@Override
	public void inject(LoginWithEmailFragment fragment) {
		loginWithEmailInjector.injectMembers(fragment);
	}

	@Override
	public void inject(RegistrationIntentService service) {
		registrationIntentInjector.injectMembers(service);
	}

	@Override
	public void inject(
			SearchFragment fragment) {
		searchFragmentInjector.injectMembers(fragment);
	}

	@Override
	public void inject(SyncService service) {
		// The service receives the user, user food, diary and step data providers.
		syncServiceInjector.injectMembers(service);
	}

	/**
	 * Takes a BaseImagePickerActivity. It gets the media and user services through imagePickerActivityInjector.
	 */
	@Override
	public void inject(BaseImagePickerActivity activity) {
		imagePickerActivityInjector.injectMembers(activity);
	}

	@Override
	public void inject(CreateProfileActivity activity) {
		createProfileInjector.injectMembers(activity);
	}

	@Override
	public void inject(PlanActivity activity) {
		planActivityInjector.injectMembers(activity);
	}

	@Override
	public void inject(CreateFoodActivity activity) {
		createFoodInjector.injectMembers(activity);
	}

	@Override
	public void inject(BaseFeedFragment fragment) {
		// The injector holds only the feed service.
		baseFeedInjector.injectMembers(fragment);
	}

	@Override
	public void inject(ShareProfileDialog dialog) {
		shareProfileDialogInjector.injectMembers(dialog);
	}

	@Override
	public void inject(GoalReachedDialog dialog) {
		goalReachedDialogInjector.injectMembers(dialog);
	}

	@Override
	public void inject(ShareDialogFragment dialog) {
		shareDialogInjector.injectMembers(dialog);
	}

	@Override
	public void inject(InitialSyncService service) {
		initialSyncInjector.injectMembers(service);
	}

	@Override
	public void inject(UpdateWeightActivity activity) {
		updateWeightInjector.injectMembers(activity);
	}

	@Override
	public void inject(PersonalDataActivity activity) {
		personalDataInjector.injectMembers(activity);
	}

	@Override
	public void inject(RemindersActivity activity) {
		remindersInjector.injectMembers(activity);
	}

	@Override
	public void inject(ChallengeCommentsFragment fragment) {
		// The fragment receives the challenges and search services.
		challengeCommentsInjector.injectMembers(fragment);
	}

	@Override
	public void inject(ChallengeDetailFragment fragment) {
		challengeDetailInjector.injectMembers(fragment);
	}

	@Override
	public void inject(ChallengeDetailsFragment fragment) {
		// Goes through the injector built by ChallengePresenterMembersInjector.
		challengeDetailsInjector.injectMembers(fragment);
	}

	@Override
	public void inject(ExerciseInfoActivity activity) {
		exerciseInfoInjector.injectMembers(activity);
	}

	@Override
	public void inject(ArticleActivity activity) {
		articleInjector.injectMembers(activity);
	}

	@Override
	public void inject(MyGoalsFragment fragment) {
		myGoalsInjector.injectMembers(fragment);
	}

	/**
	 * ProgressActivity has no injector field in this class. It goes through dagger.internal.MembersInjectors.noOp() instead of
	 * something built in initialize().
	 */
	@Override
	public void inject(ProgressActivity activity) {
		// The noOp injector sets nothing, so this call leaves the activity's fields unchanged.
		dagger.internal.MembersInjectors.noOp().injectMembers(activity);
	}

	@Override
	public void inject(NotificationsService service) {
		notificationsInjector.injectMembers(service);
	}

	@Override
	public void inject(DietCategoriesActivity activity) {
		dietCategoriesInjector.injectMembers(activity);
	}

	@Override
	public void inject(DietListActivity activity) {
		dietListInjector.injectMembers(activity);
	}

	@Override
	public void inject(BaseImagePickerFragment fragment) {
		// The fragment receives the feed, media and user services.
		imagePickerFragmentInjector.injectMembers(fragment);
	}

	@Override
	public GoProActivityInjector plus(GoProModule goProModule) {
		// Each call returns a new subcomponent that receives this component and the given module.
		return new GoProActivitySubcomponent(this, goProModule);
	}

	@Override
	public LeaderboardActivityInjector plus(
			LeaderboardModule leaderboardModule) {
		return new LeaderboardActivitySubcomponent(this, leaderboardModule);
	}

	@Override
	public CreateChallengeComponent plus(UiModule subcomponentModule) {
		// Each call builds a new ChallengeSubcomponentImpl with its own memoized
		// CreateChallengeView. Two calls therefore give two views, while both use this component's
		// services.
		return new ChallengeSubcomponentImpl(this, subcomponentModule);
	}

	@Override
	public MainComponent plus(MainModule mainModule) {
		// Each call creates a new MainSubcomponent that receives this component.
		return new MainSubcomponent(this, mainModule);
	}
}
