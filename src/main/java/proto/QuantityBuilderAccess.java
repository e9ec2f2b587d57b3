/*
 * Empty final type with no fields or methods declared.
 */
package proto;

public final class QuantityBuilderAccess {
}
