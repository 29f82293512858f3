/*
 * Raw-typed Comparator that lets sorting APIs use PaymentPresenter.comparePrice by casting both
 * arguments to ProductDetails.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.util.billing.ProductDetails;

import java.util.Comparator;

/**
 * Stateless, so one shared instance serves every sort; ordering lives in
 * PaymentPresenter.comparePrice.
 */
final class PriceDescendingComparator implements Comparator {

    private static final PriceDescendingComparator INSTANCE = new PriceDescendingComparator();

    private PriceDescendingComparator() {}

    /**
     * Returns the raw Comparator type, so sorting a typed list with it compiles only with an
     * unchecked warning.
     */
    public static Comparator getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(Object o1, Object o2) {
        // Elements that are not ProductDetails throw ClassCastException here.
        return PaymentPresenter.comparePrice((ProductDetails) o1, (ProductDetails) o2);
    }
}
