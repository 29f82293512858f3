/*
 * Carries a list of rows onto the UI thread when addRowsSafely is called from another thread;
 * running it calls insertRowsNow, which adds the list with addAllUnique.
 */
package com.drarerel.drarerel.ui.feed;

import java.util.List;

final class InsertRowsTask implements Runnable {

    private final TimelineFragment owner;
    private final List rows;

    private InsertRowsTask(TimelineFragment owner, List rows) {
        this.owner = owner;
        this.rows = rows;
    }

    public static Runnable create(TimelineFragment owner, List rows) {
        return new InsertRowsTask(owner, rows);
    }

    @Override
    public void run() {
        owner.insertRowsNow(rows);
    }
}
