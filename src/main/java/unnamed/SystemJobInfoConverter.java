/*
 * Builds the ComponentName of WorkManager's SystemJobService and holds a log tag made by
 * WorkManager's Logger.tagWithPrefix. The SchedulerConfig argument is not stored.
 */
package unnamed;

import androidx.work.Clock;
import androidx.work.Logger;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {
  public static final String logTag;
  public final ComponentName componentName;

  static {
    logTag = Log2.tagFor("SystemJobInfoConverter");
  }

  public SystemJobInfoConverter(Context context, SchedulerConfig ueConfig) {
    // The ComponentName takes only the context's package name and the service class.
    context = context.getApplicationContext();
    componentName = new ComponentName(context, SystemJobService.class);
  }

  /** WorkManager's Logger: tagFor is its tagWithPrefix. */
  public static final class Log2 {
    public static String tagFor(String tag) {
      return Logger.tagWithPrefix(tag);
    }
  }

  /** WorkManager's Clock under the name this copy gives it. */
  public interface SchedulerConfig extends Clock {
  }
}
