// Small replacement for DBFlow 3 (beta-era API): the models of a process transaction and the
// listener for its result.
package com.raizlabs.android.dbflow.runtime.transaction.process;

import com.raizlabs.android.dbflow.runtime.transaction.TransactionListener;
import com.raizlabs.android.dbflow.structure.Model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ProcessModelInfo<TModel extends Model> {

    final List<TModel> models = new ArrayList<>();
    TransactionListener<List<TModel>> listener;

    public static <TModel extends Model> ProcessModelInfo<TModel> withModels(Collection<TModel> models) {
        ProcessModelInfo<TModel> info = new ProcessModelInfo<>();
        info.models.addAll(models);
        return info;
    }

    public ProcessModelInfo<TModel> result(TransactionListener<List<TModel>> listener) {
        this.listener = listener;
        return this;
    }

}
