/*
 * Wraps one billing ProductDetails and maps its product id to what a purchase screen shows for it.
 * The ids "pro", "pro_3_months" and "pro_12_months" get their own text; any other id gets empty
 * strings and the default button.
 */
package com.drarerel.drarerel.models;

import android.graphics.drawable.Drawable;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.util.billing.ProductDetails;

public class PurchaseOption
{
    private final ProductDetails product;

    public PurchaseOption(ProductDetails product)
    {
        this.product = product;
    }

    public ProductDetails getProduct()
    {
        return product;
    }

    /**
     * Divides the total price by the number of months before formatting, so a "pro_3_months" price
     * of 9 is passed as 3. The plan price is shown as is.
     */
    public String getMonthlyPriceText()
    {
        switch (product.getProductId())
        {
            case "pro": return App.getInstance().getString(R.string.per_month, product.getPrice(), product.getCurrency());
            case "pro_3_months":
                return App.getInstance().getString(R.string.per_month, product.getPrice()/3f, product.getCurrency());
            case "pro_12_months": return App.getInstance().getString(R.string.per_month, product.getPrice()/12, product.getCurrency());
            default: return "";
        }
    }

    /**
     * Only the twelve-month plan gets the green button; every other id, including unknown ones,
     * gets the orange one.
     */
    public Drawable getButtonBackground() {
        switch (product.getProductId())
        {
            case "pro": return App.getInstance().getResources().getDrawable(R.drawable.button_orange_dark_solid);
            case "pro_3_months": return App.getInstance().getResources().getDrawable(R.drawable.button_orange_dark_solid);
            case "pro_12_months": return App.getInstance().getResources().getDrawable(R.drawable.button_green_rounded_solid);
            default: return App.getInstance().getResources().getDrawable(R.drawable.button_orange_dark_solid);
        }
    }

    public String getSubtitle() {
        switch (product.getProductId())
        {
            case "pro": return App.getInstance().getString(R.string.gopro_subtitle_1_month);
            case "pro_3_months":
                return App.getInstance().getString(R.string.gopro_subtitle_3_month);
            case "pro_12_months": return App.getInstance().getString(R.string.gopro_subtitle_12_month);
            default: return "";
        }
    }

    /**
     * True only for "pro_12_months".
     */
    public boolean isAnnual()
    {
        switch (product.getProductId())
        {
            case "pro_12_months": return true;
            default: return false;
        }
    }
}
