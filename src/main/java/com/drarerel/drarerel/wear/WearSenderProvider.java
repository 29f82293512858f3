/*
 * Dagger factory singleton for WearSender; each get() builds a new sender, which immediately
 * starts its own Google API connection.
 */
package com.drarerel.drarerel.wear;

public enum WearSenderProvider implements dagger.internal.Factory<WearSender> {
    INSTANCE;

    public static dagger.internal.Factory<WearSender> getInstance() {
        return INSTANCE;
    }

    @Override
    public WearSender get() {
        return createSender();
    }

    public WearSender createSender() {
        return new WearSender();
    }
}
