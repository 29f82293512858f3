/*
 * Estimates a daily calorie target from body data. calculateCurrentGoal loads the first saved
 * UserParameters and passes its fields to calculateGoal. calculateGoal computes a gender-specific
 * basal rate, scales it by a lifestyle ratio and can shift it by the weight-trend goal.
 */
package com.drarerel.drarerel.utils;

import com.drarerel.drarerel.models.UserParameters;

import org.joda.time.DateTime;
import org.joda.time.Period;

public class CalorieCalculator {

    public static int calculateCurrentGoal(boolean applyCalorieChange) {
        UserParameters up = UserParameters.loadFirst();
        // Without saved parameters the result is -1, which callers can tell apart from a real
        // target.
        if (up == null) {
            return -1;
        }


        return calculateGoal(applyCalorieChange, up.getBirthday(), up.getWeightCurrent(), up
                .getHeight(), up.getWeightTrend(), up.getLifestyle(), up.getGender());

    }


    public static int calculateGoal(boolean applyCalorieChange, long birthDate, double weight, double height, int goal, int lifeStyle, int gender) {
        DateTime dateOfBirth = new DateTime (birthDate);
        // Age is counted in whole years, so someone one day short of a birthday still counts at
        // the lower age.
        int age = new Period (dateOfBirth, DateTime.now ()).getYears ();

        // Lifestyles 2, 3 and 4 raise the ratio to 35, 40 and 50 percent, and any other value
        // keeps 20.
        int ratio = 20;
        switch (lifeStyle) {
            case 2:
                ratio = 35;
                break;
            case 3:
                ratio = 40;
                break;
            case 4:
                ratio = 50;
                break;
        }

        int calories;

        // Harris-Benedict basal metabolic rate, raised by the activity ratio in percent
        if (gender == 0) {
            float bmr = (float) (66.4729995727539F + (13.75160026550293F * weight) + (5.003300189971924F * height) - (6.755F * (float) age));

            // For example, a bmr of 1600 with ratio 35 gives 0.35 * 1600 + 1600 = 2160 after the
            // int cast.
            if (weight < 90f)
                calories = (int) (((float) ratio / 100f) * bmr + bmr) - 0;
            else
                calories = (int) (((float) ratio / 100f) * bmr + bmr) - 0;
        } else {
            float bmr = (float) (655.0955200195312F + (9.563400268554688F * weight) + (1.8495999574661255F * height) - (4.6756F * (float) age));
            if (weight < 90f)
                calories = (int) (((float) ratio / 100f) * bmr + bmr) - 0;
            else
                calories = (int) (((float) ratio / 100f) * bmr + bmr - 0);
        }

        if (applyCalorieChange) {
            switch (goal) {
                case 0:
                    // The compound assignment narrows the result back to int by truncation, so
                    // 2160 - 555.57 becomes 1604. Only goals 0 and 2 move the value.
                    calories -= 555.5714285714286;
                    break;
                case 2:
                    calories += 555.5714285714286;
                    break;
            }

        }
        return calories;
    }
}
