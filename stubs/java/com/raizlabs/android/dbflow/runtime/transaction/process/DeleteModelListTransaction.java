// Small replacement for DBFlow 3 (beta-era API): deletes each model's row.
package com.raizlabs.android.dbflow.runtime.transaction.process;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.Model;

public class DeleteModelListTransaction<TModel extends Model> extends ProcessModelTransaction<TModel> {

    public DeleteModelListTransaction(ProcessModelInfo<TModel> info) {
        super(info);
    }

    @Override
    public void processModel(TModel model) {
        FlowManager.getModelAdapter(model.getClass()).delete(model);
    }
}
