/*
 * Fabric client-only helper implementation; adds no members.
 */
package xaero.lib.platform.services;

public class PlatformClientOnlyHelperFabric implements IPlatformClientOnlyHelper {
}
