// Small replacement for DBFlow 3 (beta-era API): the holder DBFlow's processor would generate; it
// holds the app's one database, "Magra".
package com.raizlabs.android.dbflow.config;

public final class GeneratedDatabaseHolder extends DatabaseHolder {

    public GeneratedDatabaseHolder() {
        new MagraDatabase(this);
    }
}
