/*
 * Parses the layout-to-binding cases out of DataBinderMapper's source with a regex, then inflates
 * each layout and checks the binding class and its view fields. Failures are collected rather than
 * thrown, so one run reports every broken layout at once.
 */
package android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import com.drarerel.drarerel.R;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every layout that DataBinderMapper pairs with a binding class inflates through
 * DataBindingUtil in the app's themed activity and yields that class; activity_main is checked
 * in both variants, every view field of the binding found, (MainAppBarBinding by default, MainNoAppBarBinding on sw600dp).
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

  @Test
  public void everyMappedLayoutInflatesToItsBinding() throws Exception {
    // The path is relative, so the test must run with the module directory as the working
    // directory.
    String mapper = new String(Files.readAllBytes(
        Paths.get("src/main/java/android/databinding/DataBinderMapper.java")), "UTF-8");
    // Group 1 is the layout name after R.layout., group 2 the class whose bind method the case
    // calls, e.g. "case R.layout.item_food: { result = ItemFoodBinding.bind" gives item_food and
    // ItemFoodBinding.
    Matcher m = Pattern.compile("case\\s+R\\.layout\\.(\\w+):\\s*\\{\\s*result = ([\\w.]+)\\.bind")
        .matcher(mapper);
    List<String> failures = new ArrayList<>();
    int count = 0;
    for (; m.find(); count++) {
      // Unqualified class names get the app's databinding package; names with a dot are already
      // qualified.
      String name = m.group(2).contains(".") ? m.group(2)
          : "com.drarerel.drarerel.databinding." + m.group(2);
      check(m.group(1), name, failures);
    }
    // Guards against the regex silently matching nothing after the mapper's formatting changes,
    // which would leave zero checks and a passing test.
    assertTrue("mapper cases read: " + count, count > 100);
    check("activity_main", "com.drarerel.drarerel.databinding.MainAppBarBinding", failures);
    // Qualifiers apply to later resource lookups, so the sw600dp check must come after the default
    // one.
    RuntimeEnvironment.setQualifiers("sw600dp");
    check("activity_main", "com.drarerel.drarerel.databinding.MainNoAppBarBinding", failures);
    assertEquals(String.join("\n", failures), 0, failures.size());
  }

  private static void check(String layout, String bindingClass, List<String> failures) {
    // A fresh activity per layout keeps one inflation's state out of the next.
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
    activity.setTheme(R.style.AppTheme);
    try {
      // A layout name missing from R.layout throws here and is recorded by the catch below.
      int id = R.layout.class.getField(layout).getInt(null);
      ViewDataBinding binding = DataBindingUtil.inflate(
          LayoutInflater.from(activity), id, new FrameLayout(activity), false);
      assertEquals(bindingClass, binding == null ? null : binding.getClass().getName());
      // When the binding is null, the assert above has already failed; otherwise a null public
      // View field means inflation left a view unbound.
      for (Field f : binding.getClass().getFields()) {
        // MainNoAppBarBinding (sw600dp) has no app bar by design.
        if (View.class.isAssignableFrom(f.getType()) && f.get(binding) == null
            && !(f.getName().equals("appBar") && bindingClass.endsWith("NoAppBarBinding"))) {
          failures.add(layout + ": no view for " + f.getName());
        }
      }
    } catch (Throwable e) {
      failures.add(layout + ": " + e);
    }
  }
}
