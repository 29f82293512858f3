/*
 * Lets ModelUpdateCallback clear a model's pending-change flag after a successful request.
 */
package com.drarerel.drarerel.exercise;

public interface Followable {
    void setUpdated(boolean updated);
}
