package com.drarerel.drarerel.models;

/**
 * Sync state a stored model exposes: server id, local id, and synced and dirty flags.
 */
public interface Syncable
{
    void setId(long id);

    void setSynced(boolean synced);

    boolean isSynced();

    long getId();

    void setDirty(boolean dirty);

    boolean isDirty();

    long getLocalId();

    // implemented by the DBFlow model base class
    void update();
}
