/*
 * Stateless marker implementation of EffectMarker with no members.
 */
package unnamed;

public final class NoopEffect implements EffectMarker {}
