/*
 * Gson mapping for a search reply; the "hits" array becomes the list of SearchHit entries.
 */
package com.drarerel.drarerel.models.food;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchResponse {

    @SerializedName("hits")
    List<SearchHit> hits;

    public List<SearchHit> getHits() {
        return hits;
    }
}
