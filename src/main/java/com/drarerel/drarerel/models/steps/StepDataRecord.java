/*
 * A marker type with no methods, implemented by StepData and DefaultStepDataRecord.
 */
package com.drarerel.drarerel.models.steps;

public interface StepDataRecord {
}
