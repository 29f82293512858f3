/*
 * Drives an EditText under Robolectric with an IntRangeInputFilter of 0 to 11 attached, and checks
 * one typed character at a time that only edits leaving a whole number inside the range are kept.
 */
package com.drarerel.drarerel.misc;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The inches field of the plan's height step takes 0 to 11 only (ChooseHeightFragment). */
@RunWith(RobolectricTestRunner.class)
public class IntRangeInputFilterTest {

  @Test
  public void typingKeepsTheValueInsideTheRange() {
    EditText inches = new EditText(RuntimeEnvironment.getApplication());
    inches.setFilters(new InputFilter[] {new IntRangeInputFilter(0, 11)});
    inches.append("1");
    inches.append("2"); // 12 is past the range: rejected
    assertEquals("1", inches.getText().toString());
    // After the rejected "2" the text is still "1", so this append gives 11, the top of the range,
    // and is kept.
    inches.append("1");
    assertEquals("11", inches.getText().toString());
    inches.append("x"); // not a number: rejected
    assertEquals("11", inches.getText().toString());
  }
}
