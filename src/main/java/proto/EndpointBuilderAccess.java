/*
 * Declares an empty final type with no fields or methods.
 */
package proto;

public final class EndpointBuilderAccess {
}
