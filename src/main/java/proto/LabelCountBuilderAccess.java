/*
 * Final class declaring nothing, so instances carry no state.
 */
package proto;

public final class LabelCountBuilderAccess {
}
