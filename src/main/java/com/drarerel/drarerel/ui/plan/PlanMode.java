/*
 * Two values, CREATE_PLAN and CHANGE_PLAN, naming the mode the plan flow runs in.
 */
package com.drarerel.drarerel.ui.plan;

public enum PlanMode {
  CREATE_PLAN,
  CHANGE_PLAN
}
