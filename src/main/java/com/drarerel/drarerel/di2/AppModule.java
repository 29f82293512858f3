/*
 * Builds app-wide helpers: an ApiConfig around a given PostService, a TimeFormatter, an
 * ExerciseCatalog, and a configured Gson. Every method uses new, so each call returns a fresh
 * object.
 */
package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.api.service.PostService;
import com.drarerel.drarerel.exercise.ApiConfig;
import com.drarerel.drarerel.exercise.ExerciseCatalog;
import com.drarerel.drarerel.models.food.NutritionFacts;
import com.drarerel.drarerel.models.food.NutritionFactsDeserializer;
import com.drarerel.drarerel.utils.TimeFormatter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class AppModule {

	private final App app;

	public AppModule(App app) {
		this.app = app;
	}

	ApiConfig provideApiConfig(PostService postService) {
		return new ApiConfig(postService);
	}

	TimeFormatter provideTimeFormatter() {
		return new TimeFormatter();
	}

	ExerciseCatalog provideExerciseCatalog() {
		return new ExerciseCatalog();
	}

	/**
	 * The exclusion strategy receives this module, and NutritionFacts JSON is read through the
	 * registered custom deserializer rather than Gson's default field mapping.
	 */
	Gson provideGson() {
		return new GsonBuilder()
				.setExclusionStrategies(new DbFlowExclusionStrategy(this))
				.registerTypeAdapter(NutritionFacts.class, new NutritionFactsDeserializer())
				.create();
	}
}
