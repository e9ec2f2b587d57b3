/*
 * Empty final type; it declares no fields, constructors or methods.
 */
package proto;

public final class IntPairBuilderAccess {
}
