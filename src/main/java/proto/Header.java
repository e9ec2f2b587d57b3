/*
 * Message type holding a TextValue name and an int size. One default instance is created and
 * registered with BaseMessage during class initialization. defaultInstance() and
 * getDefaultInstance() return that same object, and parseFrom passes it to BaseMessage.parse along
 * with the input. No setters are declared, so a fresh Header reads as size 0 with TextValue's
 * default instance as its name.
 */
package proto;

public final class Header extends BaseMessage<Header, HeaderBuilder> implements MessageLike {
    private static final Header DEFAULT_INSTANCE;
    private TextValue name;
    private int size;

    static {
        // Runs once at class initialization; the object is kept in DEFAULT_INSTANCE and registered
        // under Header.class.
        Header header = new Header();
        DEFAULT_INSTANCE = header;
        BaseMessage.registerDefault(Header.class, header);
    }

    public Header() {
    }

    public static Header defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Header parseFrom(ByteData data, ExtensionLookup extensions) {
        return BaseMessage.parse(DEFAULT_INSTANCE, data, extensions);
    }

    public static Header getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getSize() {
        return this.size;
    }

    public final TextValue getName() {
        // Falls back to TextValue's default instance while name is null, so callers never receive
        // null from this getter.
        return this.name == null ? TextValue.getDefaultInstance() : this.name;
    }

    @Override
    public final Object dispatch(int method, Object arg1, Object arg2) {
        Object obj = null;
        // Request numbers start at 1: method 3 builds a schema with two field entries, method 4 a
        // new Header, method 5 a HeaderBuilder given null access, and method 6 the default. Method
        // 2 and other numbers give null.
        switch (method - 1) {
            case 0:
                obj = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                Object[] params = new Object[]{"", ""};
                obj = BaseMessage.newSchema(DEFAULT_INSTANCE, "", params);
                break;
            case 3:
                obj = new Header();
                break;
            case 4:
                obj = new HeaderBuilder(null);
                break;
            case 5:
                obj = DEFAULT_INSTANCE;
                break;
        }
        return obj;
    }
}
