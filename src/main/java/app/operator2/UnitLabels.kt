package app.operator2

/**
 * The string ids of the production card for one volume unit (`CursorColumnIndex.QuantityCard`):
 * [mainLabel] the card's title, [mainValue] the unit after the value, [metric] the rate line of the goal.
 */
class UnitLabels(val mainLabel: Int, val mainValue: Int, val metric: Int)
