package com.drarerel.drarerel.models.diet;

import com.raizlabs.android.dbflow.d.b_2;

/**
 * Has no members. DietTable holds its single instance in provider.
 */
final class DietProvider implements b_2 {
}
