/*
 * An empty StepDataRecord implementation that carries no step data and no behaviour.
 */
package com.drarerel.drarerel.models.steps;

public class DefaultStepDataRecord implements StepDataRecord {
}
