/*
 * Payment screen contract: product list, purchase success or error, a loading indicator, and a
 * general failure state.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.models.PurchaseOption;
import com.drarerel.drarerel.util.billing.PurchaseDetails;

import java.util.List;

public interface PaymentView {
    void showProducts(List<PurchaseOption> productList);
    void showPurchaseSuccess(PurchaseDetails details);
    void showLoading();
    void hideLoading();
    void showFailure();
    void showPurchaseError();
}
