// Small replacement for DBFlow 3 (beta-era API): DELETE FROM a model's table.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.List;

public class Delete {

    /** Deletes the rows that match all the conditions; with none, every row. */
    public static void table(Class<?> table, SQLCondition... conditions) {
        ConditionGroup group = new ConditionGroup();
        for (SQLCondition condition : conditions) {
            group.and(condition);
        }
        List<String> args = new ArrayList<>();
        String where = group.isEmpty() ? null : group.getQuery(args);
        FlowManager.getDatabaseForTable(table).getWritableDatabase().getDatabase()
                .delete(FlowManager.getTableName(table), where, args.toArray(new String[0]));
    }

}
