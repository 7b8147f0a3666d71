// Stand-in for FML's @EventBusSubscriber.
package net.neoforged.fml.common;

/**
 * Nothing acts on this annotation here, so handlers must be registered on a bus by hand. FML
 * registers annotated classes itself.
 */
public @interface EventBusSubscriber {
    String modid();
}
