// Stand-in for the missing protobuf-lite style runtime (the real protobuf-javalite cannot serve it: the messages' schema strings are hidden and it throws on them).
package proto;

public abstract class BaseBuilder<M extends BaseMessage<M, B>, B extends BaseBuilder<M, B>> {
    protected M instance;
    protected boolean built;

    @SuppressWarnings("unchecked")
    protected BaseBuilder(M defaultInstance) {
        this.instance = (M) defaultInstance.dispatch(4, null, null);
    }

    // after build() the message given out is left as it is: the builder goes on with a copy
    protected final void copyOnWrite() {
        this.instance = this.instance.copy();
    }

    public final M build() {
        this.built = true;
        return this.instance;
    }
}
