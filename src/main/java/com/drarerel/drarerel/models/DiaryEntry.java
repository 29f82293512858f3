/*
 * Diary entry model holding a timestamped float value with a local row id and a server id. It is
 * persisted through DBFlow's BaseModel and read or written as JSON by Gson under the names in its
 * SerializedName annotations. Entries sort by date through compareTo. equals and hashCode use the
 * same four fields, localId, serverId, date and count, and leave synced and dirty out. The static
 * helpers work through DBFlow: one finds rows whose server id is -1, one queues a batch save, and
 * one picks the latest entry of a day plus the latest entry before it.
 */
package com.drarerel.drarerel.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DiaryEntry extends com.raizlabs.android.dbflow.structure.BaseModel implements com.drarerel.drarerel.models.Syncable, Serializable, Comparable {
    /**
     * Package-private, unlike the other fields, so code in this package can set it directly.
     */
    @com.google.gson.annotations.SerializedName("localId")
    long localId;
    /**
     * Serialized as "id"; getId and setId read and write this field, not localId.
     */
    @com.google.gson.annotations.SerializedName("id")
    private long serverId;
    @com.google.gson.annotations.SerializedName("date")
    private long date;
    @com.google.gson.annotations.SerializedName("count")
    private float count;
    private boolean synced;
    private boolean dirty;

    @Override
    public int compareTo(Object another) {
        // Casts without a check, so an argument that is not a DiaryEntry throws
        // ClassCastException.
        return compareDate((DiaryEntry) another);
    }

    public int compareDate(DiaryEntry another) {
        // Ascending by date: an entry dated 100 compared with one dated 200 gives a negative
        // result, and equal dates give 0.
        return Long.valueOf(date).compareTo(another.getDate());
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DiaryEntry that = (DiaryEntry) o;
        if (this.localId == that.localId && this.serverId == that.serverId && this.date == that.date) {
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike
            // ==.
            if (Float.compare(that.count, this.count) != 0) {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by XOR of its two halves, and the four fields are combined
        // with factor 31; a count of 0.0F adds 0. Example: localId 1 with the other fields 0 gives
        // ((1*31+0)*31+0)*31+0 = 29791.
        return (((((((int) (this.localId ^ (this.localId >>> 32))) * 31) + ((int) (this.serverId ^ (this.serverId >>> 32)))) * 31) + ((int) (this.date ^ (this.date >>> 32)))) * 31) + (this.count != 0.0F ? Float.floatToIntBits(this.count) : 0);
    }

    public static List<DiaryEntry> getEntriesWithoutServerId() {
        // Selects the entries whose serverId column equals -1.
        return new com.raizlabs.android.dbflow.sql.language.Select().from(DiaryEntry.class).where(WeightTrackColumns.serverIdColumn.eq(-1L)).queryList();
    }

    public static void saveAll(List<DiaryEntry> entries, com.raizlabs.android.dbflow.runtime.transaction.TransactionListener<List<DiaryEntry>> afterSave) {
        // The listener is attached only when one is given, and the transaction is handed to the
        // shared TransactionManager, so afterSave receives the result rather than this method
        // returning it.
        com.raizlabs.android.dbflow.runtime.transaction.process.ProcessModelInfo saveList = com.raizlabs.android.dbflow.runtime.transaction.process.ProcessModelInfo.withModels(entries);
        if (afterSave != null) {
            saveList.result(afterSave);
        }
        com.raizlabs.android.dbflow.runtime.TransactionManager.getInstance().addTransaction(new com.raizlabs.android.dbflow.runtime.transaction.process.SaveModelTransaction(saveList));
    }

    // Returns the latest entry of the given day and, if present, the latest entry before that day.
    public static List<DiaryEntry> getEntriesForDay(long inputDate) {
        List<DiaryEntry> days = new ArrayList();
        long startOfDay = new org.joda.time.DateTime(inputDate).withTimeAtStartOfDay().getMillis();
        // Both bounds use the default time zone; the end is 23:59:59.999 of the same day, and
        // BETWEEN includes both ends.
        long endOfDay = new org.joda.time.DateTime(inputDate).withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59).withMillisOfSecond(999).getMillis();
        // Ordering by date descending makes querySingle return the day's latest entry. With none,
        // the method returns an empty list even if earlier entries exist.
        DiaryEntry todayFirst = (DiaryEntry) new com.raizlabs.android.dbflow.sql.language.Select().from(DiaryEntry.class).where(WeightTrackColumns.dateColumn.between(startOfDay).and(endOfDay)).orderBy(WeightTrackColumns.dateColumn, false).querySingle();
        if (todayFirst != null) {
            days.add(todayFirst);
            // todayFirst lies in inputDate's day, so this bound equals startOfDay. Example:
            // entries at 08:00 and 20:00 on day D and at 10:00 on D-2, queried with any time on D,
            // give [D 20:00, D-2 10:00].
            DiaryEntry todaySecond = (DiaryEntry) new com.raizlabs.android.dbflow.sql.language.Select().from(DiaryEntry.class).where(WeightTrackColumns.dateColumn.lessThan(new org.joda.time.DateTime(todayFirst.getDate()).withTimeAtStartOfDay().getMillis())).limit(1).orderBy(WeightTrackColumns.dateColumn, false).querySingle();
            if (todaySecond != null) {
                days.add(todaySecond);
            }
        }
        return days;
    }

    @Override
    public long getLocalId() {
        return this.localId;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }

    @Override
    public long getId() {
        return this.serverId;
    }

    @Override
    public void setId(long id) {
        this.serverId = id;
    }

    public long getDate() {
        return this.date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public float getCount() {
        return this.count;
    }

    public void setCount(float count) {
        this.count = count;
    }

    @Override
    public boolean isSynced() {
        return this.synced;
    }

    @Override
    public void setSynced(boolean synced) {
        this.synced = synced;
    }

    @Override
    public boolean isDirty() {
        return this.dirty;
    }

    @Override
    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }
}
