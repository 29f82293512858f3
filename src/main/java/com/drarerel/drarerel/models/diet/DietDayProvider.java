package com.drarerel.drarerel.models.diet;

import com.raizlabs.android.dbflow.d.b_2;

/**
 * Has no members. DietDayTable holds its single instance in provider.
 */
final class DietDayProvider implements b_2 {
}
