// Small replacement for DBFlow 3 (beta-era API): saves each model (update, or insert when it has no row).
package com.raizlabs.android.dbflow.runtime.transaction.process;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.Model;

public class SaveModelTransaction<TModel extends Model> extends ProcessModelTransaction<TModel> {

    public SaveModelTransaction(ProcessModelInfo<TModel> info) {
        super(info);
    }

    @Override
    public void processModel(TModel model) {
        FlowManager.getModelAdapter(model.getClass()).save(model);
    }
}
