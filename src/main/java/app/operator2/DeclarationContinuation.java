/*
 * Serves as the continuation that FlowEmitter.emit is resumed through: q stores the resume value
 * in result, sets the top bit of labelFlags, and calls repository.emit again with a null value and
 * this same object.
 */
package app.operator2;

import app.network.FlowEmitter;

public final class DeclarationContinuation extends n5.c_2 {
  /**
   * Holds the last value handed to q; emit reads it back through this continuation.
   */
  public Object result;
  public int labelFlags;
  public final FlowEmitter repository;

  public DeclarationContinuation(FlowEmitter flowEmitter, l5.d_2 continuation) {
    super(continuation);
    this.repository = flowEmitter;
    
  }

  @Override
  public final Object q(Object result) {
    this.result = result;
    // Flags the continuation as resumed before re-entering emit
    labelFlags |= Integer.MIN_VALUE;
    
    return repository.emit(null, this);
  }
}
