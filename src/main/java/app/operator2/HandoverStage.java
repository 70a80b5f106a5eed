/*
 * Enumerates three stage values, Handover, Resume and Stage, which HandoverActionInvoker passes to
 * PrimaryOperatorButton.
 */
package app.operator2;

public enum HandoverStage { Handover, Resume, Stage }
