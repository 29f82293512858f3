// Small replacement for DBFlow 3 (beta-era API): loads a query's models on the queue.
package com.raizlabs.android.dbflow.runtime.transaction;

import com.raizlabs.android.dbflow.sql.language.ModelQueriable;
import com.raizlabs.android.dbflow.structure.Model;

import java.util.List;

public class SelectListTransaction<TModel extends Model> extends BaseTransaction<List<TModel>> {

    private final ModelQueriable<TModel> queriable;

    public SelectListTransaction(ModelQueriable<TModel> queriable, TransactionListener<List<TModel>> listener) {
        super(listener);
        this.queriable = queriable;
    }

    @Override
    public List<TModel> onExecute() {
        return queriable.queryList();
    }
}
