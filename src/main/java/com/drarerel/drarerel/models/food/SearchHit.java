/*
 * Gson mapping for one search result, whose "_source" object becomes a Food.
 */
package com.drarerel.drarerel.models.food;

import com.google.gson.annotations.SerializedName;

public class SearchHit {

    @SerializedName("_source")
    private Food source;

    public Food  getSource() {
        return source;
    }

}
