/*
 * Builds the Retrofit RestAdapters the app talks through and turns them into service proxies.
 * Three adapters are set up here: the main API adapter from provideRestAdapter, a separate food
 * search adapter inside provideFoodSearchService, and a bare feedback adapter. Each endpoint is
 * read from a system property, with a built-in default, at the moment the adapter is built. The
 * provide...Service(RestAdapter) methods only call create on whichever adapter they are handed, so
 * the caller decides which endpoint and Gson setup a service uses. Nothing is cached: every call
 * builds new objects.
 */
package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.api.AuthInterceptor;
import com.drarerel.drarerel.api.UserDeserializer;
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
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.food.Food;
import com.drarerel.drarerel.models.food.FoodTypeAdapter;
import com.drarerel.drarerel.models.food.NutritionFacts;
import com.drarerel.drarerel.models.food.NutritionFactsDeserializer;

import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

public class ApiModule {

    public ApiModule() {
    }


    /**
     * Each call builds a new adapter with its own Gson instance. AuthInterceptor runs on every
     * request. The converter uses the NutritionFacts, User and Food adapters plus
     * RestExclusionStrategy, which skips fields declared by dbflow's ModelAdapter class.
     */
    public RestAdapter provideRestAdapter() {
        return new RestAdapter.Builder()
                .setEndpoint(System.getProperty("drarerel.api.url", "https://api.diet-service.example"))
                .setRequestInterceptor(new AuthInterceptor())
                .setConverter(new GsonConverter(new com.google.gson.GsonBuilder()
                        .registerTypeAdapter(NutritionFacts.class, new NutritionFactsDeserializer())
                        .registerTypeAdapter(User.class, new UserDeserializer())
                        .registerTypeAdapter(Food.class, new FoodTypeAdapter())
                        .setExclusionStrategies(new RestExclusionStrategy(this))
                        .create()))
                .build();
    }

    /**
     * Retrofit's create returns a proxy for the interface. Its calls use the given adapter's
     * endpoint, interceptor and converter.
     */
    public UserService provideUserService(RestAdapter restAdapter) {
        return restAdapter.create(UserService.class);
    }

    public AuthService provideAuthService(RestAdapter restAdapter) {
        return restAdapter.create(AuthService.class);
    }

    /**
     * Builds its own adapter from the drarerel.search.url property instead of sharing
     * provideRestAdapter's, so search requests go to their own host. Its Gson registers no User
     * deserializer and uses SearchExclusionStrategy, which skips the same dbflow ModelAdapter
     * fields.
     */
    public FoodSearchService provideFoodSearchService() {
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(System.getProperty("drarerel.search.url", "https://203.0.113.10:9200"))
                .setRequestInterceptor(new AuthInterceptor())
                .setConverter(new GsonConverter(new com.google.gson.GsonBuilder()
                        .registerTypeAdapter(NutritionFacts.class, new NutritionFactsDeserializer())
                        .registerTypeAdapter(Food.class, new FoodTypeAdapter())
                        .setExclusionStrategies(new SearchExclusionStrategy(this))
                        .create()))
                .build();
        // A fresh adapter is built on every call, so repeated calls share no adapter or Gson.
        return restAdapter.create(FoodSearchService.class);
    }

    /**
     * No interceptor and no converter are set, so AuthInterceptor does not run on these requests
     * and bodies go through the builder's default converter.
     */
    public FeedbackService provideFeedbackService() {
        return new RestAdapter.Builder().setEndpoint(System.getProperty("drarerel.feedback.url", "https://docs.google.com"))
                .build()
                .create(FeedbackService.class);
    }

    /** Base URL of the web pages the app opens (the terms page), a setting beside the three above. */
    public static String webUrl() {
        // The property is read on every call, so a value set later is seen by the next caller.
        return System.getProperty("drarerel.web.url", "https://www.nutrition-tracker.example");
    }

    /**
     * This and the methods below are the same one-line wrap of create; calling one twice just
     * calls create twice on the adapter passed in.
     */
    public DiaryService provideDiaryService(RestAdapter restAdapter) {
        return restAdapter.create(DiaryService.class);
    }

    public FeedService provideFeedService(RestAdapter restAdapter) {
        return restAdapter.create(FeedService.class);
    }

    public PostService providePostService(RestAdapter restAdapter) {
        return restAdapter.create(PostService.class);
    }

    public FollowService provideFollowService(RestAdapter restAdapter) {
        return restAdapter.create(FollowService.class);
    }

    public StepDataService provideStepDataService(RestAdapter restAdapter) {
        return restAdapter.create(StepDataService.class);
    }

    public ActivityService provideActivityService(RestAdapter restAdapter) {
        return restAdapter.create(ActivityService.class);
    }

    public SearchService provideSearchService(RestAdapter restAdapter) {
        return restAdapter.create(SearchService.class);
    }

    public MediaService provideMediaService(RestAdapter restAdapter) {
        return restAdapter.create(MediaService.class);
    }


    public DietService provideDietService(RestAdapter restAdapter) {
        return restAdapter.create(DietService.class);
    }

    public ReportService provideReportService(RestAdapter restAdapter) {
        return  restAdapter.create(ReportService.class);
    }

    public InstallService provideInstallService(RestAdapter restAdapter) {
        return  restAdapter.create(InstallService.class);
    }

    public UserFoodService provideUserFoodService(RestAdapter restAdapter) {
        return  restAdapter.create(UserFoodService.class);
    }

    public PaymentService providePaymentService(RestAdapter restAdapter) {
        return  restAdapter.create(PaymentService.class);
    }
    public ChallengesService provideChallengesService(RestAdapter restAdapter) {
        return restAdapter.create(ChallengesService.class);
    }
}
