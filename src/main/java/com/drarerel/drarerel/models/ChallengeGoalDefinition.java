/*
 * Empty PropertyConverter implementation, referenced by ChallengeGoalColumns.databaseDefinition.
 */
package com.drarerel.drarerel.models;

final class ChallengeGoalDefinition implements com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter {
}
