/*
 * Supplies the kotlinx.serialization serializer for MineCadenceConfig, always the
 * MineCadenceConfigSerializer instance.
 */
package io.fenrotec.cab.sync;

import app.liveness.MineCadenceConfigSerializer;

import kotlinx.serialization.KSerializer;

public final class MineCadenceConfig$Companion {

  public final KSerializer serializer() {
    return MineCadenceConfigSerializer.INSTANCE;
  }
}
