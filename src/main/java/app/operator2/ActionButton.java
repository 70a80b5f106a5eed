/*
 * Common type of ResourceRef and TextRef: a label given either by resource id or by text.
 */
package app.operator2;

public interface ActionButton {
}
