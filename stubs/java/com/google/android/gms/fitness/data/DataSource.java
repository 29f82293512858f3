// Stand-in for Google Fit's DataSource: which app records which data type.
package com.google.android.gms.fitness.data;

import android.content.Context;

public final class DataSource {
    public static final int TYPE_RAW = 0;

    private final String appPackageName;
    private final int type;
    private final DataType dataType;
    private final String name;

    DataSource(Builder b) {
        appPackageName = b.appPackageName;
        type = b.type;
        dataType = b.dataType;
        name = b.name;
    }

    public DataType getDataType() {
        return dataType;
    }

    public static final class Builder {
        private String appPackageName;
        private int type;
        private DataType dataType;
        private String name;

        public Builder setAppPackageName(String packageName) {
            appPackageName = packageName;
            return this;
        }

        public Builder setAppPackageName(Context context) {
            appPackageName = context.getPackageName();
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setDataType(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * Nothing is checked here; Google Fit's build throws IllegalStateException when no data
         * type is set.
         */
        public DataSource build() {
            return new DataSource(this);
        }
    }
}
