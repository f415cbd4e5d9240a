package unnamed;

import java.io.Serializable;

/** The type NoopEffect implements; its library class is not identified. */
public interface EffectMarker extends Serializable {
}
