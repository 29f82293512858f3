// Small replacement for DBFlow 3 (beta-era API): only the nested PropertyConverter type, which the
// code's table-property classes implement (no member is called).
package com.raizlabs.android.dbflow.runtime;

public abstract class BaseContentProvider {

    public interface PropertyConverter {
    }
}
