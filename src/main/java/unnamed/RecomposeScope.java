/*
 * Wraps the composer's ScopeUpdateScope so the restart block can be assigned first and registered
 * later.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

/**
 * A restart scope as ShapeCatalog fills it: its block is set, then update() hands it to the
 * composer's scope, which calls it to compose the function again.
 */
public final class RecomposeScope {
    public final ScopeUpdateScope scope;
    public Function2 block;

    private RecomposeScope(ScopeUpdateScope scope) {
        this.scope = scope;
    }

    /** The scope that endRestartGroup returned, or null when it returned none. */
    public static RecomposeScope of(ScopeUpdateScope scope) {
        // Null passes through as null, so callers must check before setting block.
        return scope == null ? null : new RecomposeScope(scope);
    }

    /**
     * block must be set before this call, since it is handed to updateScope as it stands.
     */
    public void update() {
        scope.updateScope(block);
    }
}
