package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.text.StaticLayout;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Wrappers around newer platform APIs.
 */
public abstract class LayoutCompat {

    /**
     * Returns the [PackageInfo] of the context's own package,
     * queried without extra flags.
     *
     * @param packageManager the system [PackageManager].
     * @param context        context whose package name is queried.
     * @return [PackageInfo] describing the app.
     * @throws PackageManager.NameNotFoundException if the package
     *                                              is not found.
     */
    public static PackageInfo getAppPackageInfo(PackageManager packageManager,
                                                Context context) throws PackageManager.NameNotFoundException {
        // The PackageInfoFlags overload exists only from API 33, so callers must check the SDK
        // level first. A flag value of 0 requests no extra fields.
        return packageManager.getPackageInfo(
                context.getPackageName(),
                PackageManager.PackageInfoFlags.of(0L));
    }

    /**
     * Reads a parcelable of the given class from the bundle.
     *
     * @param bundle the [Bundle] to read from.
     * @param key the bundle key.
     * @param targetClass the target parcelable class.
     * @return the stored value, or `null` if there is none.
     */
    public static Object getParcelableCompat(Bundle bundle,
                                             String key,
                                             Class targetClass) {
        // The class-typed getParcelable overload exists only from API 33. It returns null when the
        // key is missing.
        return bundle.getParcelable(key, targetClass);
    }

    /**
     * Returns the unique ID of the accessibility node.
     *
     * @param node the node to query.
     * @return the unique ID string.
     */
    public static String getNodeId(AccessibilityNodeInfo node) {
        // getUniqueId exists only from API 33, so callers must guard on the SDK level.
        return node.getUniqueId();
    }

    /**
     * Returns whether the given accessibility node is text‑selectable.
     *
     * @param node the accessibility info node.
     * @return `true` if text is selectable, `false` otherwise.
     */
    public static boolean isNodeTextSelectable(AccessibilityNodeInfo node) {
        // isTextSelectable exists only from API 33, so callers must guard on the SDK level.
        return node.isTextSelectable();
    }

    /**
     * Sets the line-break style and line-break word style on the builder.
     *
     * @param layoutBuilder the layout builder to configure.
     * @param lineBreakStyle the line-break style.
     * @param lineBreakWordStyle the line-break word style.
     */
    public static final void setLineBreakStyles(StaticLayout.Builder layoutBuilder,
                                                            int lineBreakStyle,
                                                            int lineBreakWordStyle)
    {
        // LineBreakConfig and setLineBreakConfig exist only from API 33. Both styles are set
        // together in one config, which replaces any config set before.
        layoutBuilder.setLineBreakConfig(
            new LineBreakConfig.Builder()
                .setLineBreakStyle(lineBreakStyle)
                .setLineBreakWordStyle(lineBreakWordStyle)
                .build()
        );
    }
}
