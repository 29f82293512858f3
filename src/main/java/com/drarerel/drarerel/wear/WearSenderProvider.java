package com.drarerel.drarerel.wear;

public enum WearSenderProvider implements a.a.a_2<WearSender> {
    INSTANCE;

    public static a.a.a_2<WearSender> getInstance() {
        return INSTANCE;
    }

    @Override
    public WearSender b() {
        return createSender();
    }

    /**
     * Every call builds a new WearSender with its own client connection.
     */
    public WearSender createSender() {
        return new WearSender();
    }
}
