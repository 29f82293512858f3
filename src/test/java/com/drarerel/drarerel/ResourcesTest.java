/*
 * Checks that App loads its regular and bold typefaces and that a subscription option built from
 * SKU JSON formats a monthly price with currency and supplies a background and a non-empty
 * subtitle.
 */
package com.drarerel.drarerel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.drarerel.drarerel.models.PurchaseOption;
import com.drarerel.drarerel.util.billing.ProductDetails;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app reads its resources as its code does: App loads the fonts that the
 * roboto_* strings name from assets, and a billing option fills the per_month format string
 * (price spread over the months, currency) and picks its drawable and subtitle.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

  @Test
  public void fontsAndFormatStringsResolve() throws Exception {
    App app = (App) RuntimeEnvironment.getApplication();
    assertNotNull(app.getTypeface());
    assertNotNull(app.getBoldTypeface());

    // 59880000 micros become 59.88 EUR in ProductDetails; the expected 4.99 is 59.88 spread over
    // 12 months.
    PurchaseOption option = new PurchaseOption(new ProductDetails("subs",
        "{\"productId\":\"pro_12_months\",\"price_amount_micros\":59880000,\"price_currency_code\":\"EUR\"}"));
    String price = option.getMonthlyPriceText();
    // Accepts either a dot or a comma as decimal separator, since the format follows the locale;
    // \b stops a match on e.g. 4.995.
    assertTrue(price, price.matches(".*4[.,]99\\b.*EUR.*"));
    assertNotNull(option.getButtonBackground());
    assertFalse(option.getSubtitle().isEmpty());
  }
}
