package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The activity-result contract the home tab asks for permissions with (kind 4): a runtime
 * permission request. Helpers.rememberLauncher takes it as it is.
 */
public final class KeyedInstance {
    public final ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();

    public KeyedInstance(byte kind) {
    }
}
