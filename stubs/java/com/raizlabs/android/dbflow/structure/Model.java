// Small replacement for DBFlow 3 (beta-era API): the marker type of every stored model and container.
package com.raizlabs.android.dbflow.structure;

public interface Model {
}
