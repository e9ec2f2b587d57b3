/*
 * Declares no fields or methods; it is the parameter type of the TextValueBuilder constructor.
 */
package proto;

public final class TextValueBuilderAccess {
}
