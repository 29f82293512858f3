// Small replacement for DBFlow 3 (beta-era API): runs processModel for each model inside one
// database transaction; the result is the list of models.
package com.raizlabs.android.dbflow.runtime.transaction.process;

import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.runtime.transaction.BaseTransaction;
import com.raizlabs.android.dbflow.structure.Model;

import java.util.List;

public abstract class ProcessModelTransaction<TModel extends Model> extends BaseTransaction<List<TModel>> {

    private final ProcessModelInfo<TModel> info;

    public ProcessModelTransaction(ProcessModelInfo<TModel> info) {
        super(info.listener);
        this.info = info;
    }

    public abstract void processModel(TModel model);

    @Override
    public List<TModel> onExecute() {
        List<TModel> models = info.models;
        if (!models.isEmpty()) {
            SQLiteDatabase database = FlowManager.getDatabaseForTable(models.get(0).getClass()).getWritableDatabase().getDatabase();
            database.beginTransaction();
            try {
                for (TModel model : models) {
                    processModel(model);
                }
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        return models;
    }

}
