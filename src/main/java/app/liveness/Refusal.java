package app.liveness;

/**
 * Why a request was refused.
 */
public interface Refusal { }
