/*
 * Gson adapter for Food. serialize writes the display title, brand, barcode, locale, date, localId
 * and servings, and parseFood reads them back into a new Food, using defaults for keys that are
 * absent or JSON null. Servings are written as a string that holds the array text, and parseFood
 * accepts that string form as well as a real array, so the output of serialize parses back. Each
 * serving passes through NutritionFactsSerializer or NutritionFactsDeserializer.
 */
package com.drarerel.drarerel.models.food;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FoodTypeAdapter implements JsonSerializer<Food>, JsonDeserializer<Food> {

    @Override
    public Food deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return parseFood(json, typeOfT, context);
    }

    @Override
    public JsonElement serialize(Food src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject jObject = new JsonObject();
        NutritionFactsSerializer nutritionFactsSerializer = new NutritionFactsSerializer();

        // Uses the display title, so a food that has only a normalized title is written with that
        // value as its title; normalizeTitle, normalizeBrand, id and wordsCount are not written.
        jObject.add("title", new JsonPrimitive(src.getDisplayTitle()));
        // A null brand, barcode or locale becomes "" here, matching the "" defaults that parseFood
        // uses when those keys are missing.
        jObject.add("brand", new JsonPrimitive(src.getDisplayBrand() == null ? "" : src.getDisplayBrand()));
        jObject.add("barcode", new JsonPrimitive(src.getBarcode() == null ? "" : src.getBarcode()));
        jObject.add("locale", new JsonPrimitive(src.getLocale() == null ? "" : src.getLocale()));
        jObject.add("date", new JsonPrimitive(src.getDate()));
        jObject.add("localId", new JsonPrimitive(src.getLocalId()));

        JsonArray servings = new JsonArray();

        // Reads the servings field without loading from the database, so servings that were never
        // loaded produce an empty array.
        if(src.getServingList() != null){
            for(NutritionFacts servingItem : src.getServingList()){
                servings.add(nutritionFactsSerializer.serialize(servingItem, NutritionFacts.class, context));
            }
        }

        // Stored as a string primitive such as "[{...}]" rather than a nested array; parseFood
        // parses that string again.
        jObject.add("servings", new JsonPrimitive(servings.toString()));

        return jObject;
    }


    public Food parseFood(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonObject jsonObject = json.getAsJsonObject();
        NutritionFactsDeserializer nutritionFactsDeserializer = new NutritionFactsDeserializer();
        Food item = new Food();
        String title = "";
        String brand = "";
        String barcode = "";
        String locale = "";
        // An absent id gives -1 and an absent date gives 0; a missing localId leaves the new
        // Food's default of 0.
        long id = -1;
        long date = 0;
        JsonElement elem = null;

        List<NutritionFacts> servings = new ArrayList<>();

        elem = jsonObject.get("title");
        if(elem != null && !elem.isJsonNull()){
            title = elem.getAsString();
        }

        elem = jsonObject.get("brand");
        if(elem != null && !elem.isJsonNull()){
            brand = elem.getAsString();
        }

        elem = jsonObject.get("barcode");
        if(elem != null && !elem.isJsonNull()){
            barcode = elem.getAsString();
        }

        elem = jsonObject.get("locale");
        if(elem != null && !elem.isJsonNull()){
            locale = elem.getAsString();
        }

        elem = jsonObject.get("id");
        if(elem != null && !elem.isJsonNull()){
            id = elem.getAsLong();
        }

        elem = jsonObject.get("date");
        if(elem != null && !elem.isJsonNull()){
            date = elem.getAsLong();
        }

        elem = jsonObject.get("localId");
        if(elem != null && !elem.isJsonNull()){
            item.setLocalId(elem.getAsLong());
        }

        item.setTitle(title);
        item.setBrand(brand);
        item.setBarcode(barcode);
        item.setLocale(locale);
        item.setId(id);
        item.setDate(date);


        // Servings arrive either as a JSON array or as a string holding one.
        elem = jsonObject.get("servings");
        if(elem != null && !elem.isJsonNull()){
            JsonArray servingsArray = null;

            if(elem.isJsonArray()){
                servingsArray = elem.getAsJsonArray();
            } else{
                JsonParser jsonParser = new JsonParser();

                // The string form is parsed again, and the text must hold a JSON array or
                // getAsJsonArray throws.
                servingsArray = jsonParser.parse(jsonObject.get("servings").getAsString()).getAsJsonArray();
            }


            for(JsonElement item1 : servingsArray){
                NutritionFacts nutritionFacts = nutritionFactsDeserializer.parseNutritionFacts(item1, NutritionFacts.class, context);
                servings.add(nutritionFacts);
            }

        }

        // Always sets a non-null list, empty when servings is absent or null, so getServings on a
        // parsed food never queries the database.
        item.setServingList(servings);

        return item;
    }

}
