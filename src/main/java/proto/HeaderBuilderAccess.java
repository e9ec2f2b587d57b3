/*
 * Final class with no members, so it holds no state.
 */
package proto;

public final class HeaderBuilderAccess {
}
