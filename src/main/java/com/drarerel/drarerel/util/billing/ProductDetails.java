/*
 * Parses one SKU details JSON string into a product id, a float price and a currency code, keeping
 * the item type given by the caller for toString.
 */
package com.drarerel.drarerel.util.billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A product on sale, from the billing service's SKU details JSON. The price is the amount in the
 * currency's units, e.g. 4.99.
 */
public class ProductDetails {
    private final String itemType;
    private final String productId;
    private final float price;
    private final String currency;

    public ProductDetails(String itemType, String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        this.itemType = itemType;
        // Unlike the opt calls below, getString throws JSONException when productId is missing, so
        // a product always has an id.
        productId = o.getString("productId");
        // optLong gives 0 for a missing field, so the price is then 0; 4990000 micros divided by
        // 1000000f gives 4.99, held as a float and so not always exact.
        price = o.optLong("price_amount_micros") / 1000000f;
        currency = o.optString("price_currency_code");
    }

    public String getProductId() {
        return productId;
    }

    public float getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    @Override
    public String toString() {
        return "ProductDetails(" + itemType + "):" + productId + " " + price + " " + currency;
    }
}
