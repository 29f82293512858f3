// Small replacement for DBFlow 3 (beta-era API): a query that loads models.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.structure.Model;

import java.util.List;

public interface ModelQueriable<TModel extends Model> {

    List<TModel> queryList();

    TModel querySingle();
}
