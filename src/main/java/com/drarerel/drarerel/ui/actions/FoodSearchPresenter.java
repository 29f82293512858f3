/*
 * Builds remote food searches and loads recently logged foods, reporting both to a FoodListView.
 * search replaces the current callback and calls fetchFoods. fetchFoods turns the query into a
 * JSON bool query whose should clauses depend on the word count, then posts it to the service.
 * loadRecentFoods reads stored entries from the local database instead, parses each one's saved
 * JSON into a Food, drops unusable and duplicate foods, and shows the rest at once.
 */
package com.drarerel.drarerel.ui.actions;

import android.text.TextUtils;

import com.drarerel.drarerel.api.CancellableCallback;
import com.drarerel.drarerel.api.service.FoodSearchService;
import com.drarerel.drarerel.models.FoodEntry;
import com.drarerel.drarerel.models.TrackProperties;
import com.drarerel.drarerel.models.food.Food;
import com.drarerel.drarerel.models.food.FoodSearchResponse;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit.mime.TypedByteArray;

public class FoodSearchPresenter {

    FoodListView view;
    private FoodSearchService service;
    /**
     * fetchFoods sends whatever this field holds, so search must run first to set it.
     */
    private CancellableCallback<FoodSearchResponse> currentCallback;

    public FoodSearchPresenter(FoodListView view, FoodSearchService service) {
        this.view = view;
        this.service = service;
    }

    public void search(String query, int offset, int pageSize) {
        // Only the newest search keeps a live callback: the previous one is cancelled before a new
        // one takes its place.
        if (currentCallback != null)
            currentCallback.cancel();

        currentCallback = new FoodSearchCallback(this);
        fetchFoods(query, offset, pageSize);
    }

    public void loadRecentFoods() {
        // Runs synchronously on the calling thread. It returns up to 50 entries whose type
        // property equals 2, newest first because ascending is false.
        List<FoodEntry> foodEntries = new Select()
                .from(FoodEntry.class)
                .where(TrackProperties.typeProperty.eq(2))
                .orderBy(TrackProperties.dateProperty, false)
                .limit(50)
                .queryList();

        List<Food> foods = toFoods(foodEntries);
        foods = removeDuplicates(foods);
        view.showResults(foods);
    }

    /**
     * Parses each entry's stored JSON into a Food. An entry whose JSON fails to parse is logged
     * and skipped, so one bad row does not stop the rest.
     */
    private List<Food> toFoods(List<FoodEntry> foodEntries) {
        List<Food> list = new ArrayList<>();

        for (FoodEntry foodEntry : foodEntries) {
            try {
                JSONObject jsonObject = new JSONObject(foodEntry.getItemData());
                Food food = Food.fromJson(jsonObject);

                if (food.getServingList() == null || food.getServingList().isEmpty())
                    continue;

                // If the parsed food has no display title, the entry's own title is used; if that
                // is empty too, the food is dropped below.
                if (TextUtils.isEmpty(food.getDisplayTitle()))
                    food.setTitle(foodEntry.getTitle());

                if (!TextUtils.isEmpty(food.getDisplayTitle()))
                    list.add(food);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return list;
    }

    private List<Food> removeDuplicates(List<Food> list) {
        // Keeps the first occurrence of each food, by Food's equals and hashCode, in the original
        // newest-first order.
        Set<Food> set = new LinkedHashSet<Food>(list);

        return new ArrayList<Food>(set);
    }

    public void fetchFoods(String query, int offset, int perPage) {
        // Words are split on single spaces, so "greek yogurt" gives 2, while a double space adds
        // an empty word and raises the count.
        String[] split = query.split(" ");
        int count = split.length;

        try {
            JSONObject data = new JSONObject();
            JSONObject queryObject = new JSONObject();
            JSONObject queryType = new JSONObject();
            JSONArray clauses = new JSONArray();
            JSONObject sortedByScore = new JSONObject();

            JSONObject queryStringObject;
            JSONObject queryStringQuery;

            // Primary order is relevance score, highest first.
            sortedByScore.put("_score", "desc");
            // Then by word count, ascending
            sortedByScore.put("wordsCount", "asc");

            // from takes the offset argument as is, so it counts hits to skip: third page of 20
            // needs 40.
            data.put("from", offset);
            data.put("size", perPage);

            // One word builds two clauses and two or three words build four. Four or more words
            // fall back to a single query_string over searchArray. In a bool should, each matching
            // clause adds to a hit's score.
            switch (count) {
                case 1:
                    // The ^1000 suffix boosts a match on the first title word well above a match
                    // on the first brand word.
                    JSONObject clause = buildMatchQuery(split[0], null,
                            "firstTitleWord^1000",
                            "firstBrandWord");

                    clauses.put(clause);

                    // phrase_prefix lets a partly typed last word still match, so "yog" can hit
                    // titles containing "yogurt".
                    clause = buildMatchQuery(split[0], "phrase_prefix",
                            "normalizeTitle",
                            "normalizeBrand");

                    clauses.put(clause);
                    break;
                case 2:

                    clause = buildMatchQuery(split[0], null,
                            "firstTitleWord^500",
                            "firstBrandWord");

                    clauses.put(clause);
                    //The entire query has to be a prefix phrase
                    clause = buildMatchQuery(query, "phrase_prefix",
                            "normalizeTitle",
                            "normalizeBrand");


                    clauses.put(clause);


                    // The second word alone, as a prefix phrase, so a hit need not contain the
                    // first word.
                    clause = buildMatchQuery(split[1], "phrase_prefix",
                            "normalizeTitle",
                            "normalizeBrand");


                    clauses.put(clause);

                    // Plain match on the whole query, with title boosted above brand, 1000 against
                    // 500.
                    clause = buildMatchQuery(query, null,
                            "normalizeTitle^1000",
                            "normalizeBrand^500");

                    clauses.put(clause);
                    break;
                case 3:
                    // Builds the same four clauses as the two-word case but without a boost on the
                    // first word. The third word is used only inside the whole-query clauses.
                    clause = buildMatchQuery(split[0], null,
                            "firstTitleWord",
                            "firstBrandWord");


                    clauses.put(clause);

                    clause = buildMatchQuery(query, "phrase_prefix",
                            "normalizeTitle",
                            "normalizeBrand");


                    clauses.put(clause);


                    clause = buildMatchQuery(split[1], "phrase_prefix",
                            "normalizeTitle",
                            "normalizeBrand");


                    clauses.put(clause);

                    clause = buildMatchQuery(query, null,
                            "normalizeTitle^1000",
                            "normalizeBrand^500");


                    clauses.put(clause);
                    break;


                default:
                    // QueryString
                    queryStringObject = new JSONObject();
                    queryStringQuery = new JSONObject();
                    // query_string parses the raw query with its own syntax against the
                    // searchArray field.
                    queryStringQuery.put("default_field", "searchArray");
                    queryStringQuery.put("query", query);
                    queryStringObject.put("query_string", queryStringQuery);
                    clauses.put(queryStringObject);
                    break;
            }

            queryType.put("should", clauses);
            queryObject.put("bool", queryType);

            data.put("query", queryObject);
            data.put("sort", sortedByScore);

            // The JSON goes out as a raw UTF-8 body, together with the current callback.
            TypedByteArray body = new TypedByteArray("application/json", data.toString().getBytes("UTF-8"));
            service.searchFood(body, currentCallback);

        } catch (JSONException | UnsupportedEncodingException e) {
            // On a JSON or encoding error nothing is sent and the view is not called.
            e.printStackTrace();
        }
    }

    /**
     * Builds one multi_match clause with the fields in the order given, for example
     * {"multi_match":{"fields":["normalizeTitle","normalizeBrand"],"query":"rice","type":"phrase_prefix"}}.
     */
    private JSONObject buildMatchQuery(String query, String type, String... fields)
            throws JSONException {

        JSONObject multiMatch = new JSONObject();
        JSONArray fieldObjects = new JSONArray();
        JSONObject clause = new JSONObject();

        for (String field : fields) {
            fieldObjects.put(field);
        }
        multiMatch.put("fields", fieldObjects);

        // A null or empty query leaves out the query key.
        if (!TextUtils.isEmpty(query)) {
            multiMatch.put("query", query);
        }

        if (!TextUtils.isEmpty("type")) {
            // With a null type, org.json's put removes the key, so the clause uses multi_match's
            // default type.
            multiMatch.put("type", type);
        }

        clause.put("multi_match", multiMatch);

        return clause;
    }
}
