/*
 * Stand-in for Fabric's Kit (io.fabric:fabric), which no registry serves: the base of the kits
 * Fabric.with starts. It does nothing here.
 */
package io.fabric.sdk.android;

public abstract class Kit {
}
