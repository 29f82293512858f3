/*
 * Declares no methods, so implementing it adds no behaviour.
 */
package com.drarerel.drarerel.ui.actions;

public interface ChallengeObserver {
}
