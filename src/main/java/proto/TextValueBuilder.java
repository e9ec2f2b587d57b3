/*
 * Builder for TextValue whose working state starts from TextValue.defaultInstance(); it declares
 * no mutators.
 */
package proto;

public final class TextValueBuilder extends BaseBuilder<TextValue, TextValueBuilder> implements MessageLike {
    public TextValueBuilder(TextValueBuilderAccess access) {
        super(TextValue.defaultInstance());
    }
}
