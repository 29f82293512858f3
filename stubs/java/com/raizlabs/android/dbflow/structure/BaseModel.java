// Small replacement for DBFlow 3 (beta-era API): the model base; each call goes to the model's own
// adapter, found through FlowManager.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

public abstract class BaseModel implements Model {

    public void save() {
        FlowManager.getModelAdapter(getClass()).save(this);
    }

    public void insert() {
        FlowManager.getModelAdapter(getClass()).insert(this);
    }

    public void update() {
        FlowManager.getModelAdapter(getClass()).update(this);
    }

    public void delete() {
        FlowManager.getModelAdapter(getClass()).delete(this);
    }

    public boolean exists() {
        return FlowManager.getModelAdapter(getClass()).exists(this, FlowManager.getDatabaseForTable(getClass()).getWritableDatabase());
    }

}
