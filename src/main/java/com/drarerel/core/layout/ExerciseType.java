/*
 * Tells which Exercise subclass an instance is and how its MET is read.
 */
package com.drarerel.core.layout;

/**
 * SIMPLE exercises have one MET value; COMPLEX ones (AdvancedSession) have one per speed or
 * intensity.
 */
public enum ExerciseType {
    SIMPLE, COMPLEX
}
