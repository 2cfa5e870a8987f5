package holders;

/** Holds one dependency instance that a component's providers read (a component holder, an API). */
public final class InstanceHolder {

    public final Object instance;

    public InstanceHolder(Object instance) {
        this.instance = instance;
    }
}
