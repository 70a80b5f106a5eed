/*
 * Four severity levels, Neutral, Ok, Warn and Error, which HourMeterState carries.
 */
package app.operator2;

public enum Severity { Neutral, Ok, Warn, Error }
