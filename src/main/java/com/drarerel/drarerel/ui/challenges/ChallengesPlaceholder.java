/*
 * Empty package-private class with no members or behaviour.
 */
package com.drarerel.drarerel.ui.challenges;

class ChallengesPlaceholder {}
