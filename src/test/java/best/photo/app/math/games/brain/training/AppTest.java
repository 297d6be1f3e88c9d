/*
 * Runs under Robolectric with the app's manifest to check three things: the installed package
 * reports the build-time version code and name, every id in the generated R classes resolves to a
 * resource, and the application's label and theme match the expected string and style.
 */
package best.photo.app.math.games.brain.training;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(manifest = "src/main/AndroidManifest.xml")
public class AppTest {
  /**
   * Robolectric's application context, shared by both tests.
   */
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void installedPackageHasBuildConfigVersions() throws Exception {
    PackageInfo info = context.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
  }

  @Test
  public void everyIdInRNamesAResource() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // The resolved value is thrown away, so the test fails only if a lookup throws.
        context.getResources().getValue(field.getInt(null), new TypedValue(), true);
      }
    }
    ApplicationInfo app = context.getApplicationInfo();
    // The label loaded through the package manager must equal the app_name string.
    assertEquals(context.getString(R.string.app_name), app.loadLabel(context.getPackageManager()).toString());
    assertEquals(R.style.UnityThemeSelector, app.theme);
  }
}
