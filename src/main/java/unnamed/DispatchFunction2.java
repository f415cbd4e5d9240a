/*
 * Captures one composable call as a two-argument function: invoke casts its first argument to a
 * Composer, makes the call chosen by kind with the stored token, payload and arguments, and
 * returns Unit.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class DispatchFunction2 implements BinaryOperator {
    public final byte kind;
    public final Object payload;
    public final long token;
    public final Object arguments;

    /**
     * The argument order differs from the field order: arguments comes first and kind comes last.
     */
    public DispatchFunction2(Object arguments, long token, Object payload, int flags, byte kind) {
        this.kind = kind;
        this.arguments = arguments;
        this.token = token;
        this.payload = payload;
    }

    /**
     * Fixes kind 1, so invoke sends the string and list to showLabeledList.
     */
    public DispatchFunction2(String payloadStr, List listArg, long resultToken, int flags) {
        this.kind = 1;
        this.payload = payloadStr;
        this.arguments = listArg;
        this.token = resultToken;
    }

    @Override
    public final Object invoke(Object composer, Object flagsIgnored) {
        // Kind 0 goes to infoRow and 1 to showLabeledList. Any other value goes to surface, which
        // needs arguments to be a Modifier and payload an IconFrame, or the casts throw
        // ClassCastException.
        switch (this.kind) {
            case 0:
                UiUtils.infoRow(UiUtils2.spreadBits(1),
                        token,
                        (Composer) composer,
                        (String) payload,
                        (List) arguments);
                return Unit.INSTANCE;
            case 1:
                ShapeCatalog.showLabeledList(UiUtils2.spreadBits(1),
                        token,
                        (Composer) composer,
                        (String) payload,
                        (List) arguments);
                return Unit.INSTANCE;
            default:
                ComposeLayouts.surface((Modifier) arguments,
                        token,
                        (IconFrame) payload,
                        (Composer) composer,
                        UiUtils2.spreadBits(391));
                return Unit.INSTANCE;
        }
    }
}
