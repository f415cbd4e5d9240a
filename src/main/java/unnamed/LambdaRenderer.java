/*
 * render hands the lambda straight to Reflection.renderLambdaToString and returns that text
 * unchanged.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

/** kotlin's lambda text, under the name KindedNode and ReferenceKey call. */
public final class LambdaRenderer {
    public static String render(FunctionBase lambda) {
        return Reflection.renderLambdaToString(lambda);
    }
}
