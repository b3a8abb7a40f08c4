/*
 * Holds one static client-only platform helper, set to the Fabric implementation when the class
 * initializes.
 */
package xaero.lib.platform;

import xaero.lib.platform.services.IPlatformClientOnlyHelper;
import xaero.lib.platform.services.PlatformClientOnlyHelperFabric;

public class ClientOnlyServices {
    public static final IPlatformClientOnlyHelper PLATFORM = new PlatformClientOnlyHelperFabric();
}
