/*
 * Builder for Footer whose starting state is Footer's shared default instance.
 */
package proto;

public final class FooterBuilder extends BaseBuilder<Footer, FooterBuilder> implements MessageLike {
    public FooterBuilder() {
        super(Footer.getDefaultInstance());
    }
}
