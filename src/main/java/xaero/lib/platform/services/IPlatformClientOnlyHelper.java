/*
 * Client-only platform helper type; declares no methods.
 */
package xaero.lib.platform.services;

public interface IPlatformClientOnlyHelper {
}
