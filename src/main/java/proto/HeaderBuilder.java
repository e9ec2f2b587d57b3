/*
 * Builder for Header seeded with Header.defaultInstance(); it adds no mutators of its own.
 */
package proto;

public final class HeaderBuilder extends BaseBuilder<Header, HeaderBuilder> implements MessageLike {
    public HeaderBuilder(HeaderBuilderAccess access) {
        super(Header.defaultInstance());
    }
}
