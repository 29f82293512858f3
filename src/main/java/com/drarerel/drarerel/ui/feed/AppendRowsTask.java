/*
 * Holds a list of timeline rows for a later handler post; when run, it passes the list to
 * appendRowsNow, which adds it with adapter.addAllUnique.
 */
package com.drarerel.drarerel.ui.feed;

import java.util.List;

final class AppendRowsTask implements Runnable {

    private final TimelineFragment owner;
    private final List rows;

    private AppendRowsTask(TimelineFragment owner, List rows) {
        this.owner = owner;
        this.rows = rows;
    }

    public static Runnable create(TimelineFragment owner, List rows) {
        return new AppendRowsTask(owner, rows);
    }

    @Override
    public void run() {
        owner.appendRowsNow(rows);
    }
}
