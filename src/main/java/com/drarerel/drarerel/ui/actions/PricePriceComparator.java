package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.util.billing.ProductDetails;

import java.util.Comparator;

/**
 * Stateless, so one shared instance serves every sort; ordering lives in
 * PaymentPresenter.comparePrice.
 */
final class PricePriceComparator implements Comparator {

    private static final PricePriceComparator INSTANCE = new PricePriceComparator();

    private PricePriceComparator() {}

    public static Comparator getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(Object o1, Object o2) {
        // Elements that are not ProductDetails throw ClassCastException here.
        return PaymentPresenter.comparePrice((ProductDetails) o1, (ProductDetails) o2);
    }
}
